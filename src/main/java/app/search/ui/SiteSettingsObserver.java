/*
 * A one-argument Kotlin function object that, when invoked with a product id, asks the search
 * fragment to open that product's detail and returns Unit.
 */
package app.search.ui;

import com.welvomex.androidbase.presentation.ui.dynamicsearch.DynamicSearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A product picked among the search results: its page opens.
 */
public final class SiteSettingsObserver extends Lambda implements Function1 {
    public final DynamicSearchFragment fragment;

    public SiteSettingsObserver(DynamicSearchFragment dynamicSearchFragment) {
        super(1);
        this.fragment = dynamicSearchFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to Integer, so any other type throws ClassCastException.
        this.fragment.openProductDetail((Integer) obj);
        return Unit.INSTANCE;
    }
}
