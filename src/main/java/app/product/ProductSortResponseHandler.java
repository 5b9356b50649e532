/*
 * Handles the sorting-options response. On SUCCESS it parses the payload with Gson into a
 * SortingVariablesResponse and stores it on the fragment. When at least one option exists, the
 * first option's value becomes the fragment's sorting value, and the view model receives the
 * localized sorting string as the option name. It then requests page 1 with 20 products, so that
 * load starts only after sorting is handled.
 */
package app.product;

import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.productlist.ProductListFragment;

import api.response.ApiResult;
import api.response.SortingVariablesResponse;
import com.google.gson.Gson;
import app.model.ResultStatus;
import app.model.SortItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import com.google.gson.internal.Primitives;

public final class ProductSortResponseHandler extends Lambda implements Function1 {
    public final ProductListFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        Intrinsics.checkNotNullParameter(apiResult, "apiResponse");
        if (apiResult.getStatus() == ResultStatus.SUCCESS) {
            try {
                ProductListFragment productListFragment0 = fragment;
                Object fromJson = new Gson().fromJson(String.valueOf(apiResult.getData()), SortingVariablesResponse.class);
                ProductListFragment.setSortingVariablesResponse(productListFragment0, (SortingVariablesResponse) Primitives.wrap(SortingVariablesResponse.class).cast(fromJson));
                Timber.d(String.valueOf(ProductListFragment.getSortingVariablesResponse(fragment)));
                SortingVariablesResponse sortingVariablesResponse = ProductListFragment.getSortingVariablesResponse(fragment);
                Intrinsics.checkNotNull(sortingVariablesResponse);
                // An empty option list skips the default sort but still loads products, and keeps
                // whatever sorting value the fragment already held.
                if (!sortingVariablesResponse.getSortingVariables().isEmpty()) {
                    ProductListFragment productListFragment = fragment;
                    SortingVariablesResponse sortingVariablesResponse2 = ProductListFragment.getSortingVariablesResponse(productListFragment);
                    Intrinsics.checkNotNull(sortingVariablesResponse2);
                    ProductListFragment.setSortingValue(productListFragment, ((SortItem) sortingVariablesResponse2.getSortingVariables().get(0)).getValue());
                    ProductViewModel productListViewModel = fragment.getProductListViewModel();
                    String string = fragment.getString(R.string.sorting);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sorting)");
                    productListViewModel.setSortingOptionName(string);
                }
                fragment.loadProducts(1, 20, false);
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
            }
        }
        return Unit.INSTANCE;
    }

    public ProductSortResponseHandler(ProductListFragment productListFragment) {
        super(1);
        this.fragment = productListFragment;
    }
}
