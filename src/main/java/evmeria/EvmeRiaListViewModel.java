/*
 * Drives the stock alarm list screen and the favorite state of its products, exposing results and
 * one-off events to the fragment through LiveData. Every request follows one pattern: put a params
 * map on a use case, then hand that use case with a success and a failure callback to
 * RequestExecutor.execute. Success callbacks wrap the JSON in a SUCCESS ApiResult and parse it
 * into a response field; favorite changes then call loadFavoriteProducts. That reload stores the
 * list in Application, which isFavoriteProduct reads so that toggleFavorite can choose between
 * adding and deleting.
 */
package evmeria;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import api.response.ApiResult;
import api.response.BaseResponse;
import api.response.FavoriteProductResponse;
import api.response.EvmeRiaListResponse;
import api.response.UserSession;

import com.google.gson.JsonElement;
import com.google.gson.Gson;
import app.model.FavoriteGroupDialogItem;
import app.model.FavoriteProduct;
import app.model.ResultStatus;
import app.query.AddToFavoriteListUseCase;
import app.query.DeleteFromFavoritesUseCase;
import app.query.FavoriteProductsUseCase;
import app.query.RemoveFromStockListUseCase;
import app.query.EvmeRiaListUseCase;
import app.ui.AdjustEventLogger;
import app.ui.Event;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import com.google.gson.internal.Primitives;

import executor.RequestExecutor;

import app.address2.AddressUtils;

import kotlin.Unit;

public final class EvmeRiaListViewModel extends ViewModel {
    /**
     * Invoked with no arguments on the group-less add path of toggleFavorite; it has no initial
     * value, so the owner must assign it before that path can run.
     */
    public Function0<Unit> vibratePhone;
    /**
     * Each private mutable field is paired with a public-facing field that is the same object
     * typed as read-only LiveData; the constructor makes every pair share one instance.
     */
    private final MutableLiveData<Event<Integer>> _snackbarText;
    private final LiveData<Event<Integer>> snackbarText;
    private final MutableLiveData<Boolean> _dataLoading;
    private final LiveData<Boolean> dataLoading;
    private final MutableLiveData<Boolean> _isListEmpty;
    private final LiveData<Boolean> isListEmpty;
    private final MutableLiveData<Event<Integer>> _productDetailEvent;
    private final LiveData<Event<Integer>> productDetailEvent;
    private final MutableLiveData<Event<FavoriteGroupDialogItem>> _addToFavoriteGroupEvent;
    /**
     * Unlike the other pairs, this alias keeps the mutable type, so callers of
     * getAddToFavoriteGroupEvent can set values on it too.
     */
    private final MutableLiveData<Event<FavoriteGroupDialogItem>> addToFavoriteGroupEvent;

    // API Use Cases
    private final EvmeRiaListUseCase evmeRiaListUseCase;
    private final RemoveFromStockListUseCase removeFromStockListUseCase;
    private final AddToFavoriteListUseCase addToFavoriteListUseCase;
    private final DeleteFromFavoritesUseCase deleteFromFavoritesUseCase;
    private final FavoriteProductsUseCase favoriteProductsUseCase;
    /**
     * logEvent is called once for each add response that handleAddToFavoritesResponse parses,
     * whichever add path sent it.
     */
    private final AdjustEventLogger adjustEventLogger;

    // Responses
    private EvmeRiaListResponse evmeRiaListResponse;
    /**
     * Set by handleFavoriteProductsResponse, which also copies the same object into Application;
     * isFavoriteProduct reads the Application copy.
     */
    private FavoriteProductResponse favoriteProductResponse;
    private BaseResponse addToFavoritesResponse;
    private BaseResponse removeFromFavoritesResponse;

    // LiveData for API responses
    private final MutableLiveData<ApiResult> evmeRiaListResponseLiveData;
    /**
     * Set by RemoveFromEvmeRiaSuccessHandler through its getter, not by a method in this class.
     */
    private final MutableLiveData<ApiResult> removeFromAlarmListResponse;
    private final MutableLiveData<ApiResult> favoriteProductsResponseLiveData;

    // Constructor accepting use cases as parameters
    public EvmeRiaListViewModel(EvmeRiaListUseCase evmeRiaListUseCase, RemoveFromStockListUseCase removeFromStockListUseCase, AddToFavoriteListUseCase addToFavoriteListUseCase, DeleteFromFavoritesUseCase deleteFromFavoritesUseCase, FavoriteProductsUseCase favoriteProductsUseCase, AdjustEventLogger adjustEventLogger) {
        super();
        this.evmeRiaListUseCase = evmeRiaListUseCase;
        this.removeFromStockListUseCase = removeFromStockListUseCase;
        this.addToFavoriteListUseCase = addToFavoriteListUseCase;
        this.deleteFromFavoritesUseCase = deleteFromFavoritesUseCase;
        this.favoriteProductsUseCase = favoriteProductsUseCase;
        this.adjustEventLogger = adjustEventLogger;
        _snackbarText = new MutableLiveData<>();
        snackbarText = _snackbarText;
        _dataLoading = new MutableLiveData<>();
        dataLoading = _dataLoading;
        _isListEmpty = new MutableLiveData<>();
        isListEmpty = _isListEmpty;
        _productDetailEvent = new MutableLiveData<>();
        productDetailEvent = _productDetailEvent;
        _addToFavoriteGroupEvent = new MutableLiveData<>();
        addToFavoriteGroupEvent = _addToFavoriteGroupEvent;
        // Starts with no value; loadEvmeRiaList treats a null value as "no list loaded yet".
        evmeRiaListResponseLiveData = new MutableLiveData<>();
        removeFromAlarmListResponse = new MutableLiveData<>();
        favoriteProductsResponseLiveData = new MutableLiveData<>();
    }

    public final LiveData<Boolean> getDataLoading() {
        return dataLoading;
    }

    public final LiveData<Boolean> getIsListEmpty() {
        return isListEmpty;
    }

    public final LiveData<Event<Integer>> getSnackbarText() {
        return snackbarText;
    }

    public final LiveData<Event<Integer>> getProductDetailEvent() {
        return productDetailEvent;
    }

    public final MutableLiveData<Event<FavoriteGroupDialogItem>> getAddToFavoriteGroupEvent() {
        return addToFavoriteGroupEvent;
    }

    public final MutableLiveData<ApiResult> getFavoriteProductsResponseLiveData() {
        return favoriteProductsResponseLiveData;
    }

    // Handler for parsing stock alarm list
    public void handleEvmeRiaListResponse(ApiResult result) {
        // Converts the result body to a EvmeRiaListResponse. isListEmpty becomes true only when
        // the product list has zero entries; a null list throws here.
        Object body = android.support.v4.media.d_2.m(result, new Gson(), EvmeRiaListResponse.class);
        // Primitives.wrap returns a non-primitive class unchanged, so this is a plain checked
        // cast; a body of any other type throws ClassCastException before either field is changed.
        evmeRiaListResponse = Primitives.wrap(EvmeRiaListResponse.class).cast(body);
        _isListEmpty.setValue(evmeRiaListResponse.getStockAlertProducts().size() == 0);
    }

    // Handler for parsing add to favorites response
    public void handleAddToFavoritesResponse(ApiResult result) {
        Object body = android.support.v4.media.d_2.m(result, new Gson(), BaseResponse.class);
        // Same conversion and checked cast as the list handler, with BaseResponse as the target
        // type.
        addToFavoritesResponse = Primitives.wrap(BaseResponse.class).cast(body);
        Timber.d(android.support.v4.media.d_2.v("addToFavoritesResponse : ").append(addToFavoritesResponse)
                .toString());
        // Runs only after the cast succeeds, so a body that fails to convert logs no event.
        adjustEventLogger.logEvent();
    }

    // Handler for parsing favorite products response
    public void handleFavoriteProductsResponse(ApiResult result) {
        Object body = android.support.v4.media.d_2.m(result, new Gson(), FavoriteProductResponse.class);
        favoriteProductResponse = Primitives.wrap(FavoriteProductResponse.class).cast(body);
        Timber.d(android.support.v4.media.d_2.v("FavoriteProductListResponse : ").append(favoriteProductResponse)
                .toString());
        // Publishes the parsed list app-wide; this write is what later changes the answers of
        // isFavoriteProduct.
        Application.setFavoriteProductListResponse(favoriteProductResponse);
    }

    // Handler for parsing remove from favorites response
    public void handleRemoveFromFavoritesResponse(ApiResult result) {
        Object body = android.support.v4.media.d_2.m(result, new Gson(), BaseResponse.class);
        removeFromFavoritesResponse = Primitives.wrap(BaseResponse.class).cast(body);
        // Only parses and logs; unlike the add handler it logs no event, and the favorites refresh
        // is left to DeleteFromFavoritesSuccessHandler.
        Timber.d(android.support.v4.media.d_2.v("removeFromFavoritesResponse : ")
                .append(removeFromFavoritesResponse).toString());
    }

    // Show snackbar message
    public void showSnackbarMessage(int messageResId) {
        // Wraps the string resource id in an Event; setValue must be called on the main thread.
        _snackbarText.setValue(new Event<>(messageResId));
    }

    // Get remove from alarm list response
    public final MutableLiveData<ApiResult> getRemoveFromAlarmListResponse() {
        return removeFromAlarmListResponse;
    }

    // Get stock alarm list response
    public final MutableLiveData<ApiResult> getEvmeRiaListResponseLiveData() {
        return evmeRiaListResponseLiveData;
    }

    // Show product detail
    public final void showProductDetail(int productId) {
        // Emits the product id wrapped in an Event to productDetailEvent observers.
        _productDetailEvent.setValue(new Event<>(productId));
    }

    /**
     * Adds one unit of a variant to a chosen group. For example, (10, 25, 3) sends productId 10,
     * variantId 25, groupId 3 and quantity 1. The params go onto the use case before execute,
     * because execute receives only the use case.
     */
    public final void addToFavoriteGroup(int productId, int variantId, int groupId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        params.put("variantId", variantId);
        params.put("groupId", groupId);
        params.put("quantity", 1);
        addToFavoriteListUseCase.setParams(params);
        // Local success callback with the same steps as AddToFavoriteSuccessHandler, bound to this
        // view model through the enclosing instance.
        final class AddToGroupSuccessHandler extends Lambda<Unit> implements Function1<JsonElement, Unit> {
            @Override
            public Unit invoke(JsonElement it) {
                handleAddToFavoritesResponse(new ApiResult(ResultStatus.SUCCESS, it, null, null));
                loadFavoriteProducts();
                return Unit.INSTANCE;
            }

            public AddToGroupSuccessHandler() {
                super(1);
            }
        }
        // The failure path uses FavoriteGroupErrorHandler, which only logs, so a failed group add
        // leaves no trace in LiveData.
        RequestExecutor.execute(addToFavoriteListUseCase, new AddToGroupSuccessHandler(), FavoriteGroupErrorHandler.instance, null, 4, null);
    }

    /**
     * Requests the favorites list with getProductDetail false and groupId -1; this is also the
     * refresh that each successful add or delete triggers.
     */
    public final void loadFavoriteProducts() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("getProductDetail", Boolean.FALSE);
        params.put("groupId", -1);
        favoriteProductsUseCase.setParams(params);
        final class FavoriteProductsSuccessHandler extends Lambda<Unit> implements Function1<JsonElement, Unit> {
            @Override
            public Unit invoke(JsonElement it) {
                ResultStatus status = ResultStatus.SUCCESS;
                // Writes the Application cache before handing the result to
                // favoriteProductsResponseLiveData, so if parsing throws, nothing is posted.
                handleFavoriteProductsResponse(new ApiResult(status, it, null, null));
                AddressUtils.postResult(status, it, null, null, favoriteProductsResponseLiveData);
                return Unit.INSTANCE;
            }

            public FavoriteProductsSuccessHandler() {
                super(1);
            }
        }
        RequestExecutor.execute(favoriteProductsUseCase, new FavoriteProductsSuccessHandler(), FavoriteProductsErrorHandler.instance, null, 4, null);
    }

    /**
     * Sets no params, so the list use case runs with whatever it already holds.
     */
    public final void loadEvmeRiaList() {
        // Show the loading state only while nothing has been loaded yet
        if (evmeRiaListResponseLiveData.getValue() == null) {
            _dataLoading.setValue(Boolean.TRUE);
        }
        final class EvmeRiaListSuccessHandler extends Lambda<Unit> implements Function1<JsonElement, Unit> {
            @Override
            public Unit invoke(JsonElement it) {
                ResultStatus status = ResultStatus.SUCCESS;
                // Posts the raw result before parsing, so observers receive it even if
                // handleEvmeRiaListResponse then throws; in that case the loading flag is not
                // cleared here.
                AddressUtils.postResult(status, it, null, null, evmeRiaListResponseLiveData);
                handleEvmeRiaListResponse(new ApiResult(status, it, null, null));
                _dataLoading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            public EvmeRiaListSuccessHandler() {
                super(1);
            }
        }
        final class EvmeRiaListErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
            @Override
            public Unit invoke(Throwable it) {
                Timber.e(it.getLocalizedMessage());
                // Clears the loading flag but leaves evmeRiaListResponseLiveData empty, so the
                // next call shows the loading state again if no list was ever loaded.
                _dataLoading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            public EvmeRiaListErrorHandler() {
                super(1);
            }
        }
        RequestExecutor.execute(evmeRiaListUseCase, new EvmeRiaListSuccessHandler(), new EvmeRiaListErrorHandler(), null, 4, null);
    }

    public final void removeFromStockList(int productId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        removeFromStockListUseCase.setParams(params);
        // On success, RemoveFromEvmeRiaSuccessHandler reports the removal, shows a snackbar and
        // reloads the list.
        RequestExecutor.execute(removeFromStockListUseCase, new RemoveFromEvmeRiaSuccessHandler(this), RemoveFromEvmeRiaErrorHandler.instance, null, 4, null);
    }

    /**
     * Answers from the favorites list cached in Application, matching on variantId only and
     * stopping at the first match. For example, with cached variants 12 and 40, the result is true
     * for 40 and false for 7.
     */
    public final boolean isFavoriteProduct(int variantId) {
        boolean isFavourite = false;
        try {
            FavoriteProductResponse favoriteProductResponse = Application.getFavoriteProductListResponse();
            // A null or empty list leaves the answer false and skips the debug logging.
            if (favoriteProductResponse.getFavoriteProducts() != null) {
                if (favoriteProductResponse.getFavoriteProducts().size() > 0) {
                    ArrayList<FavoriteProduct> favoriteProducts = favoriteProductResponse.getFavoriteProducts();
                    boolean found = false;
                    for (FavoriteProduct favoriteProduct : favoriteProducts) {
                        if (favoriteProduct.getVariantId() == variantId) {
                            found = true;
                            break;
                        }
                    }
                    isFavourite = found;
                    Timber.d("isFavoriteProduct " + isFavourite);
                    Timber.d("isFavoriteProduct" + variantId);
                    Timber.d("isFavoriteApplica" + Application.getFavoriteProductListResponse());
                }
            }
        } catch (final Exception e) {
            // Any exception raised while reading the cache, including the one thrown if the cached
            // response is null, is logged and the method returns false.
            Timber.e(e, e.getLocalizedMessage());
        }
        return isFavourite;
    }

    /**
     * Needs a logged-in user. A product not yet in the cached favorites is added, either through a
     * group dialog event or directly; otherwise it is deleted. Because the choice depends on the
     * cache, an add or delete that has not yet been followed by a finished favorites reload can
     * lead to the same branch being taken again.
     */
    public final void toggleFavorite(int productId, int variantId) {
        if (Application.Companion.isUserLoggedIn()) {
            if (!isFavoriteProduct(variantId)) {
                UserSession userSession = Application.getSiteSettings();
                // With favorite groups active, no request is sent here; only a
                // FavoriteGroupDialogItem event is emitted for the screen to handle.
                if (userSession.getFavoriteSettings().getFavoriteGroup().isActive()) {
                    Timber.d("Favorite Group Is Active");
                    FavoriteGroupDialogItem dialogItem = new FavoriteGroupDialogItem(productId, variantId, -1, null, false, 24);
                    _addToFavoriteGroupEvent.setValue(new Event<>(dialogItem));
                } else {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("productId", productId);
                    params.put("variantId", variantId);
                    params.put("groupId", -1);
                    params.put("quantity", 1);
                    addToFavoriteListUseCase.setParams(params);
                    RequestExecutor.execute(addToFavoriteListUseCase, new AddToFavoriteSuccessHandler(this), AddToFavoriteErrorHandler.instance, null, 4, null);
                    // Runs right after the execute call, on this path only, so the add through
                    // groups and the delete do not call it.
                    vibratePhone.invoke();
                }
            } else {
                HashMap<String, Object> params = new HashMap<>();
                params.put("productId", productId);
                params.put("variantId", variantId);
                // Deletion sends -1 for favoriteProductId and groupId alongside the product and
                // variant ids.
                params.put("favoriteProductId", -1);
                params.put("groupId", -1);
                deleteFromFavoritesUseCase.setParams(params);
                RequestExecutor.execute(deleteFromFavoritesUseCase, new DeleteFromFavoritesSuccessHandler(this), DeleteFromFavoritesErrorHandler.instance, null, 4, null);
            }
        } else {
            // A logged-out user only gets the login snackbar; no request is made and the cache is
            // not read.
            _snackbarText.setValue(new Event<>(R.string.please_login_first));
        }
    }

    /** Adds to the group picked, under the name the stock alarm list calls it by. */
    public final void addToFavoriteList(int productId, int variantId, int groupId) {
        addToFavoriteGroup(productId, variantId, groupId);
    }

    /** A row's remove button, under the name the row's binding (ProductAlarmItemBinding) calls it by. */
    public final void removeFromEvmeRiaList(int productId) {
        removeFromStockList(productId);
    }
}
