/*
 * Holds the favourites and price-alarm state behind a screen. Most actions build a parameter map,
 * set it on one use case, and pass that use case to RequestExecutor.execute with a success and a
 * failure callback. The success callbacks call back into the static handle…Response methods, which
 * cast the result to a response type, keep it in a field and log it. The favourite list is also
 * copied into Application, where isFavoriteProduct reads it. Adding or removing a favourite
 * reloads the favourite list, and removing a price alarm reloads the alarm list.
 */
package app.favorites;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import timber.log.Timber;

import executor.RequestExecutor;

import com.google.gson.Gson;
import app.ui.Event;

import api.response.ApiResult;
import api.response.BaseResponse;
import api.response.FavoriteProductResponse;
import api.response.PriceAlarmListResponse;
import api.response.UserSession;

import app.model.FavoriteGroupDialogItem;
import app.model.FavoriteProduct;

import app.query.AddToFavoriteListUseCase;
import app.query.DeleteFromFavoritesUseCase;
import app.query.FavoriteProductsUseCase;
import app.query.PriceAlarmListUseCase;
import app.query.RemoveFromAlarmListUseCase;

import com.google.gson.internal.Primitives;

public final class FavoriteViewModel extends ViewModel {
    /**
     * Starts null and is set through setAdapterRefreshCallback. toggleFavorite invokes it only on
     * its direct-add branch, after the add request has been handed to RequestExecutor.
     */
    public Function0<Unit> vibrator;

    private final PriceAlarmListUseCase priceAlarmListUseCase;

    private final RemoveFromAlarmListUseCase removeFromAlarmListUseCase;

    private final AddToFavoriteListUseCase addToFavoriteListUseCase;

    private final DeleteFromFavoritesUseCase deleteFromFavoritesUseCase;

    private final FavoriteProductsUseCase favoriteProductsUseCase;

    /**
     * Replaced each time a price-alarm load succeeds and its result casts without error.
     */
    private PriceAlarmListResponse priceAlarmListResponse;

    private BaseResponse addToFavoritesResponse;

    /**
     * _snackbarText and snackbarText are the same object. The mutable field is written here, while
     * getSnackbarText hands out the LiveData type, so its callers cannot set values. Each value is
     * an Event wrapping a string resource id.
     */
    private final MutableLiveData<Event<Integer>> _snackbarText;

    private final LiveData<Event<Integer>> snackbarText;

    /**
     * Set true by loadPriceAlarmList only while no alarm list has arrived yet, and set back to
     * false by either price-alarm callback.
     */
    private final MutableLiveData<Boolean> _dataLoading;

    private final LiveData<Boolean> dataLoading;

    /**
     * True when the last parsed price-alarm response has zero products; favourite-list loads leave
     * it unchanged.
     */
    private final MutableLiveData<Boolean> _isListEmpty;

    private final LiveData<Boolean> isListEmpty;

    private final MutableLiveData<Event<Integer>> _productDetailEvent;

    private final LiveData<Event<Integer>> productDetailEvent;

    private final MutableLiveData<Boolean> _isFavoriteButtonVisible;

    /**
     * Unlike the other pairs, this exposed field is typed MutableLiveData. It is the same object
     * as _isFavoriteButtonVisible, so holders of getFavoriteButtonVisible can write it too.
     */
    private final MutableLiveData<Boolean> isFavoriteButtonVisible;

    /**
     * Posted by toggleFavorite instead of sending a request when favourite groups are active;
     * observers receive the product and variant ids.
     */
    private final MutableLiveData<Event<FavoriteGroupDialogItem>> _addToFavoriteGroupEvent;

    private final MutableLiveData<Event<FavoriteGroupDialogItem>> addToFavoriteGroupEvent;

    private final MutableLiveData<ApiResult> favoriteProductsResponseLiveData;

    /**
     * Last cast favourite list. The same object is also passed to
     * Application.setFavoriteProductListResponse.
     */
    private FavoriteProductResponse favoriteProductResponse;

    /**
     * loadPriceAlarmList treats a null value here as "nothing loaded yet" when it decides whether
     * to raise dataLoading.
     */
    private final MutableLiveData<ApiResult> priceAlarmListResponseLiveData;

    private BaseResponse removeFromFavoritesResponse;

    private final MutableLiveData<ApiResult> removeFromAlarmListResponse;

    /**
     * Takes the view model as an argument so callback classes can run it against that model's
     * private fields. A product count of 0 sets _isListEmpty to true, and a count of 3 sets it to
     * false.
     */
    public static final void handlePriceAlarmListResponse(final FavoriteViewModel viewModel, final ApiResult it) {
        Objects.requireNonNull(viewModel);
        // Primitives.wrap leaves a non-primitive class unchanged, so cast only checks the type:
        // null passes through, and any other type throws ClassCastException.
        Object o = android.support.v4.media.d_2.m(it, new Gson(), PriceAlarmListResponse.class);
        PriceAlarmListResponse response = (PriceAlarmListResponse) Primitives.wrap(PriceAlarmListResponse.class).cast(o);
        viewModel.priceAlarmListResponse = response;
        MutableLiveData<Boolean> listEmpty = viewModel._isListEmpty;
        // A null response throws here, before _isListEmpty is set, so the flag keeps its old
        // value.
        Intrinsics.checkNotNull(response);
        listEmpty.setValue(response.getProducts().size() == 0);
    }

    /**
     * Same cast as the price-alarm handler, but the result is only stored and logged; no LiveData
     * is set here.
     */
    public static final void handleAddToFavoritesResponse(final FavoriteViewModel viewModel, final ApiResult it) {
        Objects.requireNonNull(viewModel);
        Object o = android.support.v4.media.d_2.m(it, new Gson(), BaseResponse.class);
        viewModel.addToFavoritesResponse = (BaseResponse) Primitives.wrap(BaseResponse.class).cast(o);
        Timber.i(android.support.v4.media.d_2.v("addToFavoritesResponse : ").append(viewModel.addToFavoritesResponse)
                .toString());
    }

    /**
     * In this code, the Application copy checked by isFavoriteProduct is set here, so it changes
     * only when a favourite-list result casts without error.
     */
    public static final void handleFavoriteProductsResponse(final FavoriteViewModel viewModel, final ApiResult it) {
        Objects.requireNonNull(viewModel);
        Object o = android.support.v4.media.d_2.m(it, new Gson(), FavoriteProductResponse.class);
        viewModel.favoriteProductResponse = (FavoriteProductResponse) Primitives.wrap(FavoriteProductResponse.class).cast(o);
        Timber.i(android.support.v4.media.d_2.v("FavoriteProductListResponse : ").append(viewModel.favoriteProductResponse)
                .toString());
        Application.AppUtils appUtils = Application.appUtils;
        Application.setFavoriteProductListResponse(viewModel.favoriteProductResponse);
    }

    /**
     * Stores and logs the removal response. Reloading the list is left to the success callback
     * that calls this.
     */
    public static final void handleRemoveFromFavoritesResponse(final FavoriteViewModel viewModel, final ApiResult it) {
        Objects.requireNonNull(viewModel);
        Object o = android.support.v4.media.d_2.m(it, new Gson(), BaseResponse.class);
        viewModel.removeFromFavoritesResponse = (BaseResponse) Primitives.wrap(BaseResponse.class).cast(o);
        Timber.i(android.support.v4.media.d_2.v("removeFromFavoritesResponse : ")
                .append(viewModel.removeFromFavoritesResponse).toString());
    }

    /**
     * Lets callback classes post a string resource id as a one-shot snackbar Event.
     * LiveData.setValue must run on the main thread, so callers must be on it too.
     */
    public static final void postSnackbarText(final FavoriteViewModel favoriteViewModel, final int n) {
        favoriteViewModel._snackbarText.setValue(new Event<>(n));
    }

    /**
     * Returns true only when a product with id n is in the list stored in Application. A missing
     * response throws inside checkNotNull and is caught, so it gives false, as do a null or empty
     * list and any other exception. For ids [4, 9], n = 9 gives true and n = 5 gives false.
     */
    public final boolean isFavoriteProduct(final int n) {
        boolean isFavorite;
        try {
            FavoriteProductResponse response = Application.getFavoriteProductListResponse();
            Intrinsics.checkNotNull(response);
            if (response.getFavoriteProducts() == null) {
                return false;
            }
            FavoriteProductResponse sizeResponse = Application.getFavoriteProductListResponse();
            Intrinsics.checkNotNull(sizeResponse);
            if (sizeResponse.getFavoriteProducts().size() <= 0) {
                return false;
            }
            FavoriteProductResponse listResponse = Application.getFavoriteProductListResponse();
            Intrinsics.checkNotNull(listResponse);
            final ArrayList<FavoriteProduct> list = listResponse.getFavoriteProducts();
            final Iterator<FavoriteProduct> iterator = list.iterator();
            isFavorite = false;
            // The scan stops at the first matching product id; duplicates do not change the
            // result.
            while (iterator.hasNext()) {
                if (iterator.next().getProductId() == n) {
                    isFavorite = true;
                    break;
                }
            }
        } catch (Exception e) {
            Timber.e(e, e.getLocalizedMessage());
            return false;
        }
        // This second try covers only the logging, so a failure there still returns the computed
        // answer instead of false.
        try {
            Timber.Tree sink = Timber.asTree();
            sink.i("isFavoriteProduct " + isFavorite);
            sink.i("isFavoriteProduct" + n);
            sink.i("isFavoriteApplica" + Application.getFavoriteProductListResponse());
            return isFavorite;
        } catch (Exception e) {
            Timber.e(e, e.getLocalizedMessage());
        }
        return isFavorite;
    }

    /**
     * Chooses add or remove from the list stored by the last successful favourite-list load, not
     * from requests sent since. A logged-out user gets only a please-login snackbar and no
     * request.
     */
    public final void toggleFavorite(int productId, int variantId) {
        boolean isUserLoggedIn;
        Function0<Unit> vibrator;

        boolean isFav;
        isUserLoggedIn = Application.appUtils.isUserLoggedIn();

        if (isUserLoggedIn) {
            isFav = isFavoriteProduct(productId);
            if (!isFav) {

                UserSession settings = Application.getSiteSettings();
                // Missing site settings throw here, before any event or request.
                Intrinsics.checkNotNull(settings);

                if (settings.getSettings().getFavoriteGroup().isActive()) {
                    Timber.i("Favorite Group Is Active");
                    // No request is sent on this branch and the vibrator is not run; only the
                    // group event is posted.
                    this._addToFavoriteGroupEvent.setValue(new Event<FavoriteGroupDialogItem>(new FavoriteGroupDialogItem(productId, variantId, -1, null, false, 24)));
                } else {
                    // The direct add uses groupId -1 and quantity 1, the same keys that
                    // addToFavorites sends.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("productId", productId);
                    map.put("variantId", variantId);
                    map.put("groupId", -1);
                    map.put("quantity", 1);

                    this.addToFavoriteListUseCase.setParams(map);
                    AddToFavoriteListUseCase useCase = this.addToFavoriteListUseCase;
                    RequestExecutor.execute(useCase, new AddToFavoritesSuccessHandler(this),
                            ErrorLogCallback.INSTANCE, null, 4, null);

                    vibrator = this.vibrator;
                    // the screen has to set the vibration callback before a product is added
                    if (vibrator == null) {
                        // The add request has already been submitted when this throws, so a
                        // missing callback does not stop the add.
                        Intrinsics.throwUninitializedPropertyAccessException("vibratePhone");
                        throw null;
                    }
                    vibrator.invoke();
                }

            } else {
                // Removal sends favoriteProductId and groupId as -1 along with the product and
                // variant, and runs no vibration.
                HashMap<String, Object> map = new HashMap<>();
                map.put("productId", productId);
                map.put("variantId", variantId);
                map.put("favoriteProductId", -1);
                map.put("groupId", -1);

                this.deleteFromFavoritesUseCase.setParams(map);

                RequestExecutor.execute(
                        this.deleteFromFavoritesUseCase,
                        new DeleteFromFavoritesSuccessHandler(this), // Success handler
                        DeleteFromFavoritesErrorLogger.INSTANCE,
                        null,
                        4,
                        null
                );
            }

        } else {
            this._snackbarText.setValue(new Event<Integer>(Integer.valueOf(R.string.please_login_first)));
        }
    }

    /**
     * Every use case must be non-null. Each LiveData starts with no value, and in each pair the
     * exposed field is the same object as its private mutable field.
     */
    public FavoriteViewModel(final PriceAlarmListUseCase priceAlarmListUseCase, final RemoveFromAlarmListUseCase removeFromAlarmListUseCase, final AddToFavoriteListUseCase addToFavoriteListUseCase, final DeleteFromFavoritesUseCase deleteFromFavoritesUseCase, final FavoriteProductsUseCase favoriteProductsUseCase) {
        Intrinsics.checkNotNullParameter(priceAlarmListUseCase, "priceAlarmListUseCase");
        Intrinsics.checkNotNullParameter(removeFromAlarmListUseCase, "removeFromAlarmListUseCase");
        Intrinsics.checkNotNullParameter(addToFavoriteListUseCase, "addToFavoriteListUseCase");
        Intrinsics.checkNotNullParameter(deleteFromFavoritesUseCase, "deleteFromFavoritesUseCase");
        Intrinsics.checkNotNullParameter(favoriteProductsUseCase, "favoriteProductsUseCase");
        this.priceAlarmListUseCase = priceAlarmListUseCase;
        this.removeFromAlarmListUseCase = removeFromAlarmListUseCase;
        this.addToFavoriteListUseCase = addToFavoriteListUseCase;
        this.deleteFromFavoritesUseCase = deleteFromFavoritesUseCase;
        this.favoriteProductsUseCase = favoriteProductsUseCase;
        this._snackbarText = new MutableLiveData<Event<Integer>>();
        this.snackbarText = this._snackbarText;
        this._dataLoading = new MutableLiveData<Boolean>();
        this.dataLoading = this._dataLoading;
        this._isListEmpty = new MutableLiveData<Boolean>();
        this.isListEmpty = this._isListEmpty;
        this._productDetailEvent = new MutableLiveData<Event<Integer>>();
        this.productDetailEvent = this._productDetailEvent;
        this._isFavoriteButtonVisible = new MutableLiveData<Boolean>();
        this.isFavoriteButtonVisible = this._isFavoriteButtonVisible;
        this._addToFavoriteGroupEvent = new MutableLiveData<Event<FavoriteGroupDialogItem>>();
        this.addToFavoriteGroupEvent = this._addToFavoriteGroupEvent;
        this.favoriteProductsResponseLiveData = new MutableLiveData<ApiResult>();
        this.priceAlarmListResponseLiveData = new MutableLiveData<ApiResult>();
        this.removeFromAlarmListResponse = new MutableLiveData<ApiResult>();
    }

    /**
     * These static accessors give the callback classes access to private LiveData fields.
     * getMutableDataLoading returns the writable flag that getDataLoading exposes read-only.
     */
    public static final MutableLiveData getFavoriteProductsResponseLiveData(FavoriteViewModel viewModel) {
        return viewModel.favoriteProductsResponseLiveData;
    }

    public static final MutableLiveData getPriceAlarmListResponseLiveData(FavoriteViewModel viewModel) {
        return viewModel.priceAlarmListResponseLiveData;
    }

    public static final MutableLiveData getRemoveFromAlarmListResponse(FavoriteViewModel viewModel) {
        return viewModel.removeFromAlarmListResponse;
    }

    public static final MutableLiveData getMutableDataLoading(FavoriteViewModel viewModel) {
        return viewModel._dataLoading;
    }

    public final MutableLiveData<ApiResult> getPriceAlarmListResponse() {
        return this.priceAlarmListResponseLiveData;
    }

    /**
     * Sends n as a one-element list of strings under amountInformationId, so 42 becomes ["42"]. On
     * success, the handler posts a snackbar and reloads the alarm list; on failure, the error is
     * only logged.
     */
    public final void removeFromPriceAlarmList(final int n) {
        final ArrayList<String> list = new ArrayList<String>();
        list.add(String.valueOf(n));
        HashMap<String, Object> map = new HashMap<>();
        map.put("amountInformationId", list);
        RemoveFromAlarmListUseCase removeUseCase = this.removeFromAlarmListUseCase;
        removeUseCase.setParams(map);
        RequestExecutor.execute(
                removeUseCase,
                new RemoveFromAlarmSuccessHandler(this),
                RemoveFromAlarmErrorLogger.INSTANCE,
                null,
                4,
                null
        );
    }

    public final void setFavoriteButtonVisible(final boolean b) {
        this._isFavoriteButtonVisible.setValue(b);
    }

    /**
     * Unlike toggleFavorite, this checks neither login nor current favourite state and does not
     * run the vibrator. Success still reloads the favourite list.
     */
    public final void addToFavorites(final int n, final int n2, final int n3) {
        final HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("productId", n);
        map.put("variantId", n2);
        map.put("groupId", n3);
        map.put("quantity", 1);
        AddToFavoriteListUseCase addToFavoritesUseCase = this.addToFavoriteListUseCase;
        addToFavoritesUseCase.setParams(map);
        RequestExecutor.execute(
                addToFavoritesUseCase,
                new AddToFavoritesSuccessHandler(this),
                AddToFavoritesErrorLogger.INSTANCE,
                null,
                4,
                null
        );
    }

    public final MutableLiveData<ApiResult> getFavoriteProductsResponse() {
        return this.favoriteProductsResponseLiveData;
    }

    /**
     * Always sends getProductDetail false and groupId -1. On success, the list goes to Application
     * and is handed on with favoriteProductsResponseLiveData; on failure, it is only logged.
     */
    public final void loadFavoriteProducts() {
        final HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("getProductDetail", Boolean.FALSE);
        params.put("groupId", -1);
        this.favoriteProductsUseCase.setParams(params);
        RequestExecutor.execute(
                this.favoriteProductsUseCase,
                new FavoriteProductsSuccessHandler(this),
                FavoriteProductsErrorLogger.INSTANCE,
                null,
                4,
                null
        );
    }

    public final void loadPriceAlarmList() {
        // Once a list has been received, later reloads, such as the one after a removal, leave
        // dataLoading as it is.
        if (this.priceAlarmListResponseLiveData.getValue() == null) {
            this._dataLoading.setValue(Boolean.TRUE);
        }

        // No params are set here before execute, unlike the other request methods.
        RequestExecutor.execute(
                this.priceAlarmListUseCase,
                new PriceAlarmListSuccessHandler(this),
                new PriceAlarmListErrorHandler(this),
                null,
                4,
                null
        );
    }

    public final MutableLiveData<Event<FavoriteGroupDialogItem>> getAddToFavoriteGroupEvent() {
        return this.addToFavoriteGroupEvent;
    }

    public final LiveData<Boolean> getDataLoading() {
        return this.dataLoading;
    }

    public final LiveData<Event<Integer>> getProductDetailEvent() {
        return this.productDetailEvent;
    }

    public final LiveData<Event<Integer>> getSnackbarText() {
        return this.snackbarText;
    }

    public final MutableLiveData<Boolean> getFavoriteButtonVisible() {
        return this.isFavoriteButtonVisible;
    }

    public final LiveData<Boolean> getIsListEmpty() {
        return this.isListEmpty;
    }

    /**
     * Wraps product id n in a one-shot Event for observers of productDetailEvent.
     */
    public final void postProductDetailEvent(final int n) {
        this._productDetailEvent.setValue(new Event<Integer>(n));
    }

    /** The screen's callback run when a product is added to the favourites (the vibration). */
    public final void setAdapterRefreshCallback(Function0<Unit> callback) {
        this.vibrator = callback;
    }
}
