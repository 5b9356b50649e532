/*
 * Handles one page of product-list results. On a SUCCESS result it parses the payload with Gson
 * into a ProductListResponse and stores it on the fragment. It then refreshes the result count,
 * removes out-of-stock items, appends the remaining products to the fragment's list, and refreshes
 * the adapter and header. Any exception along the way is logged and clears the loading flag, so a
 * failed page does not leave loading on. Results that are not SUCCESS are ignored and leave
 * loading unchanged.
 */
package app.product;

import androidx.recyclerview.widget.RecyclerView;

import com.welvomex.androidbase.presentation.ui.productlist.ProductListFragment;

import java.util.ArrayList;

import api.response.ApiResult;
import api.response.ProductListResponse;
import com.google.gson.Gson;
import app.databinding.LoadMoreState;
import app.model.Product;
import app.model.ResultStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import com.google.gson.internal.Primitives;

public final class ProductListResponseHandler extends Lambda implements Function1 {
    public final ProductListFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        Intrinsics.checkNotNullParameter(apiResult, "apiResponse");
        if (apiResult.getStatus() == ResultStatus.SUCCESS) {
            try {
                ProductListFragment productListFragment = fragment;
                // The payload is stringified with String.valueOf before parsing. A null payload
                // becomes the text "null", which Gson parses to null, and the checkNotNull below
                // then throws into the catch, which clears loading.
                Object fromJson = new Gson().fromJson(String.valueOf(apiResult.getData()), ProductListResponse.class);
                ProductListFragment.setProductListResponse(productListFragment, (ProductListResponse) Primitives.wrap(ProductListResponse.class).cast(fromJson));
                fragment.updateResultCount();
                ProductListFragment productListFragment1 = fragment;
                ProductListResponse productListResponse = ProductListFragment.getProductListResponse(productListFragment1);
                Intrinsics.checkNotNull(productListResponse);
                ArrayList<Product> products = productListResponse.getProducts();
                ProductListFragment.removeOutOfStockProducts(productListFragment1, products);
                // An empty page turns load-more off when the page counter is 2 or more. Empty
                // results on a lower page counter leave load-more as it was.
                if (products.size() < 1 && ProductListFragment.getPage(fragment) >= 2) {
                    LoadMoreState loadMoreState = ProductListFragment.getBinding(fragment);
                    Intrinsics.checkNotNull(loadMoreState);
                    loadMoreState.setLoadMore(Boolean.valueOf(false));
                }
                // New items are appended after earlier pages rather than replacing them, so the
                // shared list grows page by page.
                ProductListFragment.getProductList(fragment).addAll(products);
                RecyclerView.Adapter adapter = ProductListFragment.getAdapter(fragment);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    // Loading is cleared after the adapter is notified. If the adapter is
                    // missing, the exception is caught below and loading is cleared there.
                    fragment.setLoading(false);
                    ProductListFragment productListFragment2 = fragment;
                    ProductListResponse productListResponse2 = ProductListFragment.getProductListResponse(productListFragment2);
                    Intrinsics.checkNotNull(productListResponse2);
                    // The header is bound from the response just stored, so it shows the latest
                    // page's data.
                    ProductListFragment.bindProductListHeader(productListFragment2, productListResponse2);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
                fragment.setLoading(false);
            }
        }
        return Unit.INSTANCE;
    }

    public ProductListResponseHandler(ProductListFragment productListFragment) {
        super(1);
        this.fragment = productListFragment;
    }
}
