package app.home;

import api.response.ApiResult;
import app.model.FavoriteGroupSelection;
import app.model.ResultStatus;

/**
 * Wraps a successful response as a SUCCESS ApiResult with no error fields. It then reloads
 * favorite products for the same selection.
 */
public final class ProductLoadSuccessHandler extends ug.j_2 implements tg.l_2 {
    public final HomeViewModel viewModel;
    public final FavoriteGroupSelection request;

    public ProductLoadSuccessHandler(HomeViewModel viewModel, FavoriteGroupSelection request) {
        super(1);
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object j(Object p1) {
        a9.p productListResponse = (a9.p) p1;
        bi.v_2.n(productListResponse, "it");
        HomeViewModel.handleRemoveFromFavoritesResponse(this.viewModel, new ApiResult(
                ResultStatus.SUCCESS,
                productListResponse,
                null,
                null));
        // The reload runs after the result is handled, so the refreshed list follows the reported
        // change.
        this.viewModel.loadFavoriteProductsForAdapter(this.request);
        return jg.j_2.a;
    }
}
