/*
 * Keeps the favourites screen's state in MutableLiveData fields and runs four requests: fetching a
 * group's favourites, removing one, adding a product to the cart and loading the cart. Each
 * request method fills a HashMap, stores it with setParams on its use case and hands the use case
 * to RequestExecutor with a success and a failure Function1, whose invoke writes the outcome into
 * LiveData, logs it or hands it to Application. fetchFavoriteProductList and loadFavoriteProducts
 * share favoriteProductsUseCase, so each sets its parameters right before its own execute. A
 * successful removal triggers a refetch of the same group, and a successful fetch can trigger
 * loadFavoriteProducts.
 */
package ui.favorites;

import com.google.gson.internal.Primitives;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.response.ApiResult;
import api.response.FavoriteProductResponse;

import app.address2.AddressUtils;
import app.model.ResultStatus;
import app.query.AddToShoppingCartUseCase;
import app.query.FavoriteProductsUseCase;
import app.query.RemoveFavoriteProductUseCase;
import app.query.ShoppingCartUseCase;
import app.model.FavoriteProduct;
import app.ui.Event;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import timber.log.Timber;

import java.util.HashMap;

import executor.RequestExecutor;

import kotlin.jvm.functions.Function1;

public final class FavoriteProductListViewModel extends ViewModel {

    /**
     * The last favourites answer, written only by onFavoriteProductsLoaded; it stays null until
     * the first successful fetch.
     */
    private FavoriteProductResponse favoriteProductResponse;
    private final FavoriteProductsUseCase favoriteProductsUseCase;
    private final AddToShoppingCartUseCase addToShoppingCartUseCase;
    private final ShoppingCartUseCase shoppingCartUseCases;
    /**
     * Wrapped in Event, unlike the plain ApiResult streams below; only the add-to-cart success
     * handler sets it.
     */
    private final MutableLiveData<Event<ApiResult>> addToShoppingCartMessageLiveData;
    private final MutableLiveData<ApiResult> favoriteProductsResponseLiveData;
    /**
     * Receives the removal response just before the snackbar and the reload of the group.
     */
    private final MutableLiveData<ApiResult> removeFavoriteProductResponseLiveData;
    private final MutableLiveData<ApiResult> shoppingCartLiveData;

    /**
     * Each underscore field is the writable side and the field after it is the same object typed
     * as read-only LiveData; where a getter exists, it returns the read-only one.
     */
    private final MutableLiveData<Boolean> _dataLoading;
    private final LiveData<Boolean> dataLoading;
    private final MutableLiveData<Boolean> _isListEmpty;
    private final LiveData<Boolean> isListEmpty;
    private final MutableLiveData<Event<Integer>> _snackbarText;
    private final LiveData<Event<Integer>> snackbarText;
    private final MutableLiveData<Integer> _orderStatusTextColor;
    private final LiveData<Integer> orderStatusTextColor;
    private final MutableLiveData<Event<Integer>> _productDetailEvent;
    private final LiveData<Event<Integer>> productDetailEvent;

    private final RemoveFavoriteProductUseCase removeFavoriteProductUseCase;

    /**
     * Each use case goes through Intrinsics, so a null argument throws at construction instead of
     * at the first request.
     */
    public FavoriteProductListViewModel(FavoriteProductsUseCase favoriteProductsUseCase, RemoveFavoriteProductUseCase removeFavoriteProductUseCase, AddToShoppingCartUseCase addToShoppingCartUseCase, ShoppingCartUseCase shoppingCartUseCases) {
        Intrinsics.checkNotNullParameter(favoriteProductsUseCase, "favoriteProductsUseCase");
        Intrinsics.checkNotNullParameter(removeFavoriteProductUseCase, "removeFavoriteProductUseCase");
        Intrinsics.checkNotNullParameter(addToShoppingCartUseCase, "addToShoppingCartUseCase");
        Intrinsics.checkNotNullParameter(shoppingCartUseCases, "shoppingCartUseCases");
        this.favoriteProductsUseCase = favoriteProductsUseCase;
        this.removeFavoriteProductUseCase = removeFavoriteProductUseCase;
        this.addToShoppingCartUseCase = addToShoppingCartUseCase;
        this.shoppingCartUseCases = shoppingCartUseCases;
        this.favoriteProductsResponseLiveData = new MutableLiveData<>();
        this.removeFavoriteProductResponseLiveData = new MutableLiveData<>();
        this.shoppingCartLiveData = new MutableLiveData<>();
        MutableLiveData<Boolean> dataLoadingData = new MutableLiveData<>();
        this._dataLoading = dataLoadingData;
        this.dataLoading = dataLoadingData;
        MutableLiveData<Boolean> listEmptyData = new MutableLiveData<>();
        this._isListEmpty = listEmptyData;
        this.isListEmpty = listEmptyData;
        this._snackbarText = new MutableLiveData<>();
        this.snackbarText = this._snackbarText;
        MutableLiveData<Integer> orderStatusTextColorData = new MutableLiveData<>();
        this._orderStatusTextColor = orderStatusTextColorData;
        this.orderStatusTextColor = orderStatusTextColorData;
        MutableLiveData<Event<Integer>> productDetailEventData = new MutableLiveData<>();
        this._productDetailEvent = productDetailEventData;
        this.productDetailEvent = productDetailEventData;
        this.addToShoppingCartMessageLiveData = new MutableLiveData<>();
    }

    /**
     * Casts the value from d_2.m to FavoriteProductResponse, stores it and logs the favourite
     * count. It then sets _isListEmpty to true only when that list has size 0; for example, three
     * favourites give false. If the value is null, checkNotNull throws NullPointerException after
     * the null is stored and before _isListEmpty changes.
     */
    public static final void onFavoriteProductsLoaded(FavoriteProductListViewModel favoriteProductListViewModel, ApiResult apiResult) {
        Object converted = android.support.v4.media.d_2.m(apiResult, new Gson(), FavoriteProductResponse.class);
        // Primitives.wrap returns a non-primitive class unchanged, so this is a plain checked
        // cast, and a value of another type throws ClassCastException.
        favoriteProductListViewModel.favoriteProductResponse = (FavoriteProductResponse) Primitives.wrap(FavoriteProductResponse.class).cast(converted);
        Timber.Tree logger = Timber.asTree();
        FavoriteProductResponse loadedResponse = favoriteProductListViewModel.favoriteProductResponse;
        Intrinsics.checkNotNull(loadedResponse);
        logger.d(String.valueOf(loadedResponse.getFavoriteProducts().size()));
        MutableLiveData<Boolean> isListEmptyData = favoriteProductListViewModel._isListEmpty;
        FavoriteProductResponse currentResponse = favoriteProductListViewModel.favoriteProductResponse;
        Intrinsics.checkNotNull(currentResponse);
        isListEmptyData.setValue(currentResponse.getFavoriteProducts().size() == 0);
        logger.d(String.valueOf(favoriteProductListViewModel._isListEmpty.getValue()));
    }

    /**
     * Takes a string resource id, such as R.string.something_went_wrong_try_again, and posts it in
     * a new Event.
     */
    public final void showSnackbar(int messageResId) {
        this._snackbarText.setValue(new Event<>(messageResId));
    }

    public final MutableLiveData<Event<ApiResult>> getAddToShoppingCartMessage() {
        return this.addToShoppingCartMessageLiveData;
    }

    public final MutableLiveData<ApiResult> getFavoriteProductsResponse() {
        return this.favoriteProductsResponseLiveData;
    }

    /**
     * Requests all favourites without product detail (getProductDetail false, groupId -1) and only
     * hands the answer to Application.setFavoriteProductResponse. No LiveData here changes, and
     * failures are only logged.
     */
    public final void loadFavoriteProducts() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("getProductDetail", Boolean.FALSE);
        hashMap.put("groupId", -1);
        // Replaces whatever parameters fetchFavoriteProductList left on the shared use case.
        this.favoriteProductsUseCase.setParams(hashMap);
        final class LoadFavoritesSuccessHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                JsonElement apiResponse = (JsonElement) obj;
                Intrinsics.checkNotNullParameter(apiResponse, "it");
                // Status SUCCESS with the other two fields null is the shape every success handler
                // in this class builds.
                ApiResult apiResult = new ApiResult(ResultStatus.SUCCESS, apiResponse, null, null);
                Object converted = android.support.v4.media.d_2.m(apiResult, new Gson(), FavoriteProductResponse.class);
                FavoriteProductResponse response = (FavoriteProductResponse) Primitives.wrap(FavoriteProductResponse.class).cast(converted);
                Timber.d("FavoriteProductListResponse : " + response);
                Application.setFavoriteProductResponse(response);
                return Unit.INSTANCE;
            }

            public LoadFavoritesSuccessHandler() {
                super(1);
            }
        }
        RequestExecutor.execute(this.favoriteProductsUseCase, new LoadFavoritesSuccessHandler(), ErrorLogHandler.INSTANCE, null, 4, null);
    }

    /**
     * Sends one product to the cart. productId goes under urunId and quantity, a double so
     * fractional amounts pass through, under adet. Every other id key is 0, and urunNot is empty.
     */
    public final void addToShoppingCart(double quantity, int productId) {
        Integer valueOf = Integer.valueOf(0);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("asortiUrunKartId", valueOf);
        hashMap.put("kampanyaId", valueOf);
        hashMap.put("bagliUrunId", valueOf);
        hashMap.put("asortiUrunKartId", valueOf);
        hashMap.put("urunId", Integer.valueOf(productId));
        hashMap.put("adet", Double.valueOf(quantity));
        hashMap.put("urunNot", "");
        hashMap.put("formId", valueOf);
        Timber.d("addToShoppingCart: %s", String.valueOf(productId));
        this.addToShoppingCartUseCase.setParams(hashMap);
        final class AddToCartSuccessHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                JsonElement apiResponse = (JsonElement) obj;
                Intrinsics.checkNotNullParameter(apiResponse, "it");
                // Success only posts the server's JSON, wrapped in ApiResult and Event, to the
                // cart message stream; the loading flag and the snackbar are left untouched.
                FavoriteProductListViewModel.accessAddToShoppingCartMessageLiveData(FavoriteProductListViewModel.this).setValue(new Event<>(new ApiResult(ResultStatus.SUCCESS, apiResponse, null, null)));
                return Unit.INSTANCE;
            }

            public AddToCartSuccessHandler() {
                super(1);
            }
        }
        final class AddToCartErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                Timber.e(th.getLocalizedMessage());
                // A failure here both logs and shows a generic try-again snackbar, unlike a
                // favourites fetch, whose failure only clears the loading flag.
                FavoriteProductListViewModel.this.showSnackbar(R.string.something_went_wrong_try_again);
                return Unit.INSTANCE;
            }

            public AddToCartErrorHandler() {
                super(1);
            }
        }
        RequestExecutor.execute(this.addToShoppingCartUseCase, new AddToCartSuccessHandler(), new AddToCartErrorHandler(), null, 4, null);
    }

    /**
     * Fetches one group's favourites with product detail and remembers the group in listGroupId
     * for removeFromList. On success the order is: post the answer to
     * favoriteProductsResponseLiveData, update isListEmpty, start loadFavoriteProducts for a
     * logged-in user, then clear _dataLoading. On failure only the log and the cleared flag
     * happen.
     */
    public final void fetchFavoriteProductList(int groupId) {
        // The loading flag goes up only while favoriteProductsResponseLiveData holds no value. A
        // refetch after a removal leaves the flag as it is while the earlier answer is still held.
        if (this.favoriteProductsResponseLiveData.getValue() == null) {
            this._dataLoading.setValue(Boolean.TRUE);
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("getProductDetail", Boolean.TRUE);
        hashMap.put("groupId", Integer.valueOf(groupId));
        // Set before the request, so it names the group asked for even if this fetch then fails.
        this.listGroupId = groupId;
        Timber.d(android.support.v4.media.d_2.o("fetchFavoriteProductList", groupId));
        this.favoriteProductsUseCase.setParams(hashMap);
        final class FetchSuccessHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                JsonElement apiResponse = (JsonElement) obj;
                Intrinsics.checkNotNullParameter(apiResponse, "it");
                AddressUtils.postResult(ResultStatus.SUCCESS, apiResponse, null, null, FavoriteProductListViewModel.accessFavoriteProductsResponseLiveData(FavoriteProductListViewModel.this));
                FavoriteProductListViewModel.onFavoriteProductsLoaded(FavoriteProductListViewModel.this, new ApiResult(ResultStatus.SUCCESS, apiResponse, null, null));
                if (Application.appUtils.isUserLoggedIn()) {
                    // This calls setParams on favoriteProductsUseCase again with groupId -1,
                    // replacing the parameters this fetch used. Its answer goes to Application,
                    // not to this view model's LiveData.
                    FavoriteProductListViewModel.this.loadFavoriteProducts();
                }
                FavoriteProductListViewModel.accessDataLoading(FavoriteProductListViewModel.this).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            public FetchSuccessHandler() {
                super(1);
            }
        }
        final class FetchErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                Timber.e(th.getLocalizedMessage());
                FavoriteProductListViewModel.accessDataLoading(FavoriteProductListViewModel.this).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            public FetchErrorHandler() {
                super(1);
            }
        }
        RequestExecutor.execute(this.favoriteProductsUseCase, new FetchSuccessHandler(), new FetchErrorHandler(), null, 4, null);
    }

    /**
     * Loads the cart with ShowCampaign true. The cart stream is reset to null first, so observers
     * see null until the new answer arrives. The loading flag is raised on every call, unlike in
     * fetchFavoriteProductList.
     */
    public final void loadShoppingCart() {
        this.shoppingCartLiveData.setValue(null);
        this._dataLoading.setValue(Boolean.TRUE);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ShowCampaign", Boolean.TRUE);
        this.shoppingCartUseCases.setParams(hashMap);
        final class ShoppingCartSuccessHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                JsonElement apiResponse = (JsonElement) obj;
                Intrinsics.checkNotNullParameter(apiResponse, "it");
                // The result is posted before the flag drops, so an observer that sees dataLoading
                // turn false finds the cart already set.
                FavoriteProductListViewModel.accessShoppingCartLiveData(FavoriteProductListViewModel.this).setValue(new ApiResult(ResultStatus.SUCCESS, apiResponse, null, null));
                FavoriteProductListViewModel.accessDataLoading(FavoriteProductListViewModel.this).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            public ShoppingCartSuccessHandler() {
                super(1);
            }
        }
        final class ShoppingCartErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                Timber.e(th.getLocalizedMessage());
                FavoriteProductListViewModel.accessDataLoading(FavoriteProductListViewModel.this).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            public ShoppingCartErrorHandler() {
                super(1);
            }
        }
        RequestExecutor.execute(this.shoppingCartUseCases, new ShoppingCartSuccessHandler(), new ShoppingCartErrorHandler(), null, 4, null);
    }

    public final LiveData<Boolean> getDataLoading() {
        return this.dataLoading;
    }

    public final MutableLiveData<ApiResult> getShoppingCartLiveData() {
        return this.shoppingCartLiveData;
    }

    public final LiveData<Boolean> getIsListEmpty() {
        return this.isListEmpty;
    }

    public final LiveData<Event<Integer>> getSnackbarText() {
        return this.snackbarText;
    }

    public final LiveData<Event<Integer>> getProductDetailEvent() {
        return this.productDetailEvent;
    }

    /**
     * Nothing in this class reads this stream; it only carries the id to observers of
     * getProductDetailEvent.
     */
    public final void postProductDetailEvent(int productId) {
        this._productDetailEvent.setValue(new Event<>(productId));
    }

    /**
     * Removes one favourite from a group. On success it posts the answer, shows the
     * removed-from-group snackbar, then refetches that group through fetchFavoriteProductList,
     * which also updates isListEmpty and listGroupId. A failure goes to RemoveErrorLogHandler,
     * which only logs.
     */
    public final void removeFavoriteProduct(int groupId, int favoriteProductId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("groupId", Integer.valueOf(groupId));
        hashMap.put("favoriteProductId", Integer.valueOf(favoriteProductId));
        this.removeFavoriteProductUseCase.setParams(hashMap);
        final class RemoveSuccessHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                JsonElement apiResponse = (JsonElement) obj;
                Intrinsics.checkNotNullParameter(apiResponse, "it");
                FavoriteProductListViewModel.accessRemoveFavoriteProductResponseLiveData(FavoriteProductListViewModel.this).setValue(new ApiResult(ResultStatus.SUCCESS, apiResponse, null, null));
                FavoriteProductListViewModel.this.showSnackbar(R.string.product_removed_from_group_successfully);
                // groupId is the parameter captured by the local class, so the refetch targets the
                // group just changed; for example, removeFavoriteProduct(7, 42) reloads group 7.
                FavoriteProductListViewModel.this.fetchFavoriteProductList(groupId);
                return Unit.INSTANCE;
            }

            public RemoveSuccessHandler() {
                super(1);
            }
        }
        RequestExecutor.execute(this.removeFavoriteProductUseCase, new RemoveSuccessHandler(), RemoveErrorLogHandler.INSTANCE, null, 4, null);
    }

    /**
     * These static accessors give the local handler classes the private LiveData fields. Each
     * returns the field itself, so setValue on the result updates the stream that observers see.
     */
    public static final MutableLiveData accessAddToShoppingCartMessageLiveData(FavoriteProductListViewModel favoriteProductListViewModel) {
        return favoriteProductListViewModel.addToShoppingCartMessageLiveData;
    }

    public static final MutableLiveData accessFavoriteProductsResponseLiveData(FavoriteProductListViewModel favoriteProductListViewModel) {
        return favoriteProductListViewModel.favoriteProductsResponseLiveData;
    }

    public static final MutableLiveData accessRemoveFavoriteProductResponseLiveData(FavoriteProductListViewModel favoriteProductListViewModel) {
        return favoriteProductListViewModel.removeFavoriteProductResponseLiveData;
    }

    public static final MutableLiveData accessShoppingCartLiveData(FavoriteProductListViewModel favoriteProductListViewModel) {
        return favoriteProductListViewModel.shoppingCartLiveData;
    }

    public static final MutableLiveData accessDataLoading(FavoriteProductListViewModel favoriteProductListViewModel) {
        return favoriteProductListViewModel._dataLoading;
    }

    /** The group the shown list is of (-1: every group), for removing a row from it. */
    private int listGroupId = -1;

    // The favourites tab (FavoriteListFragment) and the rows (FavoriteProductAdapter) call this view model under
    // these names.
    public final MutableLiveData<ApiResult> getFavoriteProductResult() {
        // Returns the same object as getFavoriteProductsResponse, so observers of either name see
        // the same values.
        return getFavoriteProductsResponse();
    }

    public final MutableLiveData<Event<ApiResult>> getAddToCartResult() {
        return getAddToShoppingCartMessage();
    }

    public final MutableLiveData<ApiResult> getShoppingCartResult() {
        return getShoppingCartLiveData();
    }

    public final void showMessage(int messageResId) {
        showSnackbar(messageResId);
    }

    /** Every favourite, of all groups, with its product's detail. */
    public final void reloadFavoriteProducts() {
        // Goes through fetchFavoriteProductList, so it also sets listGroupId to -1, and later
        // removals from the list use group -1.
        fetchFavoriteProductList(-1);
    }

    public final LiveData<Event<Integer>> getSnackbarEvent() {
        return getSnackbarText();
    }

    public final LiveData<Event<Integer>> getFavoriteProductEvents() {
        return getProductDetailEvent();
    }

    /** A row's tap: the favourite's amount of the product into the cart. */
    public final void addToCart(FavoriteProduct product) {
        // The double from getPrice().getAmount() becomes addToShoppingCart's quantity argument,
        // sent under adet.
        addToShoppingCart(product.getPrice().getAmount(), product.getProductId());
    }

    /** A row's remove button: the favourite out of the list shown, which then loads again. */
    public final void removeFromList(FavoriteProduct product) {
        // Uses listGroupId as set by the latest fetchFavoriteProductList call, or -1 if none has
        // run; for example, after fetchFavoriteProductList(3) a removal targets group 3.
        removeFavoriteProduct(listGroupId, product.getFavoriteProductId());
    }
}
