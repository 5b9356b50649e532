/*
 * Kotlin one-argument callback that reports a search string to the fragment's event logger and
 * returns Unit.
 */
package app.search.ui;

import com.welvomex.androidbase.presentation.ui.dynamicsearch.DynamicSearchFragment;

import app.ui.FirebaseEventLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirebaseSearchLogger extends Lambda implements Function1 {
    public final DynamicSearchFragment fragment;

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        FirebaseEventLogger firebaseEventLogger = DynamicSearchFragment.getFirebaseEventLogger(this.fragment);
        // A null logger means the fragment's late-initialised property was read before it was set.
        // The Kotlin helper throws, so the following throw is never reached and logSearch runs
        // only with a logger.
        if (firebaseEventLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseEventLogger");
            throw null;
        }
        firebaseEventLogger.logSearch(str);
        return Unit.INSTANCE;
    }

    public FirebaseSearchLogger(DynamicSearchFragment dynamicSearchFragment) {
        super(1);
        this.fragment = dynamicSearchFragment;
    }
}
