/*
 * Kotlin one-argument callback that is given the clicked ProductListObjectType, keeps the fragment
 * passed at construction, and returns Unit after both steps.
 */
package app.search.ui;

import com.welvomex.androidbase.presentation.ui.dynamicsearch.DynamicSearchFragment;

import app.model.ProductListObjectType;

import app.ui.SnackbarUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * On a result click, opens its product list, then hides the keyboard.
 */
public final class SearchResultListener extends Lambda implements Function1 {
    public final DynamicSearchFragment fragment;

    @Override
    public Object invoke(Object obj) {
        ProductListObjectType productListObjectType = (ProductListObjectType) obj;
        // A null item is rejected before navigation, so openProductList never receives null.
        Intrinsics.checkNotNullParameter(productListObjectType, "it");
        DynamicSearchFragment dynamicSearchFragment = this.fragment;
        String link = productListObjectType.getLink();
        dynamicSearchFragment.openProductList(productListObjectType);
        // Runs only if openProductList returns normally; an exception there leaves the keyboard
        // showing.
        SnackbarUtils.hideKeyboard(this.fragment);
        return Unit.INSTANCE;
    }

    public SearchResultListener(DynamicSearchFragment dynamicSearchFragment) {
        super(1);
        this.fragment = dynamicSearchFragment;
    }
}
