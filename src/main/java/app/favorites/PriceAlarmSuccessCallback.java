package app.favorites;

import api.response.ApiResult;

import app.model.ResultStatus;

import tg.l_2;

public final class PriceAlarmSuccessCallback extends ug.j_2 implements l_2 {

    public final FavoriteViewModel viewModel;

    @Override
    public Object j(Object it) {
        // Wraps the raw value as a successful result for the add-to-favorites handler, then
        // reloads the favorite products.
        FavoriteViewModel.handleAddToFavoritesResponse(viewModel, new ApiResult(ResultStatus.SUCCESS, it, null, null));
        viewModel.loadFavoriteProducts();
        return jg.j_2.a;
    }

    public PriceAlarmSuccessCallback(FavoriteViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
