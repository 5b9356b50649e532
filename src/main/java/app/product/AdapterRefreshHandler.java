/*
 * Takes a variant-types response and passes its variant type to the product list fragment's
 * adapter. Only the fragment is held, and the adapter is fetched from it on every call.
 */
package app.product;

import com.welvomex.androidbase.presentation.ui.productlist.ProductListFragment;

import api.response.VariantTypesResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdapterRefreshHandler extends Lambda implements Function1 {
    public final ProductListFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        VariantTypesResponse variantTypesResponse = (VariantTypesResponse) obj;
        Intrinsics.checkNotNullParameter(variantTypesResponse, "it");
        ProductListAdapter adapter = ProductListFragment.getAdapter(fragment);
        // A null adapter means the property was never set up, and the Kotlin helper throws, so
        // setVariantType is not reached.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.setVariantType(variantTypesResponse.getVariantType());
        return Unit.INSTANCE;
    }

    public AdapterRefreshHandler(ProductListFragment productListFragment) {
        super(1);
        this.fragment = productListFragment;
    }
}
