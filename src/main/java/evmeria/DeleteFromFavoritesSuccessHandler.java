/*
 * Success callback for deleting a favorite from toggleFavorite. It wraps the JSON body in a
 * SUCCESS ApiResult for the view model to parse and log, then requests the favorites list again.
 */
package evmeria;

import com.google.gson.JsonElement;

import app.model.ResultStatus;

import api.response.ApiResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DeleteFromFavoritesSuccessHandler extends Lambda<Unit> implements Function1<JsonElement, Unit> {
    public final EvmeRiaListViewModel viewModel;

    public DeleteFromFavoritesSuccessHandler(EvmeRiaListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(JsonElement it) {
        viewModel.handleRemoveFromFavoritesResponse(new ApiResult(ResultStatus.SUCCESS, it, null, null));
        viewModel.loadFavoriteProducts();
        return Unit.INSTANCE;
    }
}
