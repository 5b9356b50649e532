/*
 * Kotlin function reference that calls ProductListFragment.removeSelectedFilter on the bound
 * receiver fragment when invoked with a filter element. The name and signature strings passed to
 * the superclass describe the target for Kotlin reflection and equality. They do not change the
 * call made in invoke.
 */
package app.product;

import com.welvomex.androidbase.presentation.ui.productlist.ProductListFragment;

import app.model.FilterElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedFilterRemover extends FunctionReferenceImpl implements Function1 {
    public SelectedFilterRemover(Object obj) {
        super(1, obj, ProductListFragment.class, "removeSelectedFilter", "removeSelectedFilter(Lcom/welvomex/androidbase/data/entities/FilterElementItem;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        FilterElement filterElement = (FilterElement) obj;
        Intrinsics.checkNotNullParameter(filterElement, "p0");
        // The receiver is the object given to the constructor, cast to ProductListFragment, so it
        // must be a fragment or this cast fails.
        ProductListFragment.removeSelectedFilter((ProductListFragment) this.receiver, filterElement);
        return Unit.INSTANCE;
    }
}
