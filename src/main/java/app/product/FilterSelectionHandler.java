/*
 * Turns a filter selection into a call to removeFromFavorites on the fragment's product view
 * model. It passes the filter element's filter id and value id, plus the selection's position.
 */
package app.product;

import com.welvomex.androidbase.presentation.ui.productlist.ProductListFragment;

import app.model.FilterSelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterSelectionHandler extends Lambda implements Function1 {
    public final ProductListFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        FilterSelection filterSelection = (FilterSelection) obj;
        // A null selection fails this Kotlin parameter check before any of its fields are read.
        Intrinsics.checkNotNullParameter(filterSelection, "it");
        ProductListFragment productListFragment = fragment;
        int i = ProductListFragment.ZERO;
        productListFragment.getProductListViewModel().removeFromFavorites(filterSelection.getFilterElement().getFilterId(), filterSelection.getFilterElement().getValueId(), filterSelection.getPosition());
        return Unit.INSTANCE;
    }

    public FilterSelectionHandler(ProductListFragment productListFragment) {
        super(1);
        this.fragment = productListFragment;
    }
}
