/*
 * Kotlin callback that forwards entered search text to the fragment's search method and returns
 * Unit.
 */
package app.search.ui;

import com.welvomex.androidbase.presentation.ui.dynamicsearch.DynamicSearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchQueryListener extends Lambda implements Function1 {
    public final DynamicSearchFragment fragment;

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // Null text is rejected with an exception before the fragment sees it, so search only ever
        // receives a non-null string.
        Intrinsics.checkNotNullParameter(str, "searchText");
        DynamicSearchFragment dynamicSearchFragment = this.fragment;
        dynamicSearchFragment.search(str);
        return Unit.INSTANCE;
    }

    public SearchQueryListener(DynamicSearchFragment dynamicSearchFragment) {
        super(1);
        this.fragment = dynamicSearchFragment;
    }
}
