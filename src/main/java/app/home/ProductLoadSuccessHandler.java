/*
 * Runs with a product list JSON response once the product load has succeeded. It wraps the JSON in
 * a SUCCESS ApiResult whose last two fields are null and hands it to the view model's
 * remove-from-favorites response handler. It then reloads favorite products for the adapter, using
 * the selection captured at construction. The handler call always comes before the reload.
 */
package app.home;

import com.google.gson.JsonElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import api.response.ApiResult;
import app.model.FavoriteGroupSelection;
import app.model.ResultStatus;

public final class ProductLoadSuccessHandler extends Lambda implements Function1 {
    public final HomeViewModel viewModel;
    public final FavoriteGroupSelection request;

    public ProductLoadSuccessHandler(HomeViewModel viewModel, FavoriteGroupSelection request) {
        super(1);
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Object p1) {
        JsonElement productListResponse = (JsonElement) p1;
        // A null element throws here, before either view model call.
        Intrinsics.checkNotNullParameter(productListResponse, "it");
        HomeViewModel.handleRemoveFromFavoritesResponse(this.viewModel, new ApiResult(
                ResultStatus.SUCCESS,
                productListResponse,
                null,
                null));
        this.viewModel.loadFavoriteProductsForAdapter(this.request);
        return Unit.INSTANCE;
    }
}
