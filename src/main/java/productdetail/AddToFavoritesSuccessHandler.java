package productdetail;

import com.google.gson.JsonElement;

import api.response.ApiResult;
import app.model.ResultStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The product was added to the favourites: the answer goes to the screen, and the favourites are
 * read again so that isFavoriteProduct finds it.
 */
public final class AddToFavoritesSuccessHandler extends Lambda<Unit> implements Function1<JsonElement, Unit> {
    public final ProductDetailViewModel viewModel;

    public AddToFavoritesSuccessHandler(ProductDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(JsonElement it) {
        ProductDetailViewModel.onAddToFavoritesSuccess(viewModel, new ApiResult(ResultStatus.SUCCESS, it, null, null));
        viewModel.fetchFavoriteProducts();
        return Unit.INSTANCE;
    }
}
