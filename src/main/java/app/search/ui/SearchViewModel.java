/*
 * Backs the search screen by running four request use cases through RequestExecutor and turning
 * their results and the user's taps into LiveData the UI observes. Each piece of state sits in a
 * private MutableLiveData and is handed out through a read-only LiveData field that points at the
 * same object. Taps come in through the click methods and leave as Event values. Search and
 * popular-key responses are parsed with Gson to set emptiness flags, and the site-settings
 * response is also stored on Application. parsePopularSearchKey reads popularSearchKeyLiveData
 * back, so that value has to be set before it runs.
 */
package app.search.ui;

import com.google.gson.JsonElement;
import com.google.gson.Gson;

import android.support.v4.media.d_2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvomex.androidbase.Application;

import com.google.gson.internal.Primitives;

import timber.log.Timber;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import api.response.ApiResult;
import api.response.DynamicSearchResponse;
import api.response.MobileSiteSettingsResponse;
import api.response.PopularSearchKeyResponse;
import api.response.SearchResponse;
import api.response.UserSession;

import app.model.BrandSearchItem;
import app.model.DynamicSearchCategory;
import app.model.DynamicSearchProduct;
import app.model.DynamicSearchSupplier;
import app.model.LabelSearchItem;
import app.model.ProductListObjectType;
import app.model.ResultStatus;
import app.model.SearchHistoryItem;
import app.model.SearchItem;

import app.query.PopularSearchKeyUseCase;
import app.query.SearchHistoryUseCase;
import app.query.SearchUseCase;
import app.query.SiteSettingsUseCase;

import executor.RequestExecutor;

import app.ui.Event;

import app.address2.AddressUtils;

/**
 * A ViewModel of the Search page.
 * It handles data on the page(Search View, Search Result List, Search History List)
 * etc.
 */
public final class SearchViewModel extends ViewModel {

    /**
     * Two of these use cases get setParams just before each run, and the params stay on the use
     * case object, so a request goes out with whatever params were set last.
     */
    private final SiteSettingsUseCase siteSettingsUseCase;
    private final SearchUseCase searchUseCases;
    private final SearchHistoryUseCase searchHistoryUseCase;
    private final PopularSearchKeyUseCase popularSearchKeyUseCase;

    /**
     * Only search sets this to true, and both of its callbacks set it back to false.
     */
    private final MutableLiveData<Boolean> _dataLoading = new MutableLiveData<>();
    private final LiveData<Boolean> dataLoading = _dataLoading;

    /**
     * Set only for product items in onDynamicSearchItemClicked, and it carries the product id.
     */
    private final MutableLiveData<Event<Integer>> _productDetailEvent = new MutableLiveData<>();
    private final LiveData<Event<Integer>> productDetailEvent = _productDetailEvent;

    /**
     * Set through postProductListEvent for category, brand, supplier and label items.
     */
    private final MutableLiveData<Event<ProductListObjectType>> _productListEvent = new MutableLiveData<>();
    private final LiveData<Event<ProductListObjectType>> productListEvent = _productListEvent;

    /**
     * Carries the keyword of a search whose parsed result had at least one item.
     */
    private final MutableLiveData<Event<String>> _logViewSearchResultEvent = new MutableLiveData<>();
    private final LiveData<Event<String>> logViewSearchResultEvent = _logViewSearchResultEvent;

    private final MutableLiveData<Event<SearchHistoryItem>> _searchHistoryClicked = new MutableLiveData<>();
    /**
     * Holds a clicked search history info so that Fragment can handle the event.
     */
    public final LiveData<Event<SearchHistoryItem>> getSearchHistoryClicked() {
        return searchHistoryClicked;
    }
    private final LiveData<Event<SearchHistoryItem>> searchHistoryClicked = _searchHistoryClicked;

    /**
     * Starts as true and stays true until handleSearchResponse counts a result with items.
     */
    private final MutableLiveData<Boolean> _isListEmpty = new MutableLiveData<>(true);
    /**
     * Holds info whether dynamic search results was empty
     */
    public final LiveData<Boolean> getIsListEmpty() { return isListEmpty; }
    private final LiveData<Boolean> isListEmpty = _isListEmpty;

    private final MutableLiveData<Event<String>> _popularSearchClicked = new MutableLiveData<>();
    /**
     * Holds a clicked popular search key
     */
    public final LiveData<Event<String>> getPopularSearchClicked() {
        return popularSearchClicked;
    }
    private final LiveData<Event<String>> popularSearchClicked = _popularSearchClicked;

    private final MutableLiveData<Boolean> _isSearchHistoryVisible = new MutableLiveData<>();
    {
        // The instance initializer runs at construction together with the field initializers, so
        // the history starts hidden before any caller can observe it.
        _isSearchHistoryVisible.setValue(Boolean.FALSE);
    }
    /**
     * Holds info whether search history was visible or not
     */
    public final LiveData<Boolean> getIsSearchHistoryVisible() { return isSearchHistoryVisible; }
    private final LiveData<Boolean> isSearchHistoryVisible = _isSearchHistoryVisible;

    /**
     * Starts as true. setPopularSearchEmpty and setPopularSearchListEmpty both write this same
     * holder.
     */
    private final MutableLiveData<Boolean> _isPopularSearchListEmpty = new MutableLiveData<>(true);
    /**
     * Holds info whether popular search key list is empty or not
     */
    public final LiveData<Boolean> getIsPopularSearchListEmpty() { return isPopularSearchListEmpty; }
    private final LiveData<Boolean> isPopularSearchListEmpty = _isPopularSearchListEmpty;

    private final MutableLiveData<Boolean> _isShowStrikeThroughPriceWhileSearching = new MutableLiveData<>();
    private final LiveData<Boolean> isShowStrikeThroughPriceWhileSearching = _isShowStrikeThroughPriceWhileSearching;

    private final MutableLiveData<Boolean> _isShowSearchingWithBarcodeScanner = new MutableLiveData<>();

    /**
     * Whether searching with the barcode scanner is shown
     */
    public final LiveData<Boolean> getShowSearchingWithBarcodeScanner() {
        return isShowSearchingWithBarcodeScanner;
    }

    private final LiveData<Boolean> isShowSearchingWithBarcodeScanner = _isShowSearchingWithBarcodeScanner;

    private final MutableLiveData<Boolean> _isShowSearchingWithVoice = new MutableLiveData<>();

    /**
     * Whether searching with voice is shown
     */
    public final LiveData<Boolean> getShowSearchingWithVoice() {
        return isShowSearchingWithVoice;
    }

    private final LiveData<Boolean> isShowSearchingWithVoice = _isShowSearchingWithVoice;

    /**
     * On success, responseLiveData and siteSettingsLiveData are passed to AddressUtils.postResult,
     * while popularSearchKeyLiveData is set directly.
     */
    private final MutableLiveData<ApiResult> responseLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<SearchHistoryItem>> searchHistoryLiveData =
            new MutableLiveData<>();
    private final MutableLiveData<ApiResult> siteSettingsLiveData =
            new MutableLiveData<>();

    private final MutableLiveData<ApiResult> popularSearchKeyLiveData =
            new MutableLiveData<>();

    private SearchResponse searchResponse;
    /**
     * The last parsed popular-key response. It is null until a parse succeeds and may also be null
     * after one.
     */
    private PopularSearchKeyResponse popularSearchKeyResponse;

    /**
     * Updates the visibility of the voice and barcode search from the app settings
     */
    public final void updateSearchFeatureFlags(){
        // Each flag is false when the mobile site settings or their app settings are null, so a
        // missing config hides the feature instead of throwing.
        _isShowSearchingWithBarcodeScanner.setValue(
                Application.getMobileSiteSettingsKeys() != null
                        && Application.getMobileSiteSettingsKeys().getAppSettings() != null
                        && Application.getMobileSiteSettingsKeys().getAppSettings()
                        .isBarcodeScannerEnabled()
        );
        _isShowSearchingWithVoice.setValue(Application.getMobileSiteSettingsKeys() != null
                && Application.getMobileSiteSettingsKeys().getAppSettings() != null
                && Application.getMobileSiteSettingsKeys().getAppSettings()
                .isVoiceSearchEnabled()
        );
    }

    /**
     * Requests the five most popular search keys of the last week
     */
    public final void fetchPopularSearchKeys() {

        // The date range and count go out as request params. The dates use the default time zone
        // and the yyyy-MM-dd pattern.
        HashMap<String, Object> filterPopularSearch = new HashMap<>();
        // 604800000 ms is 7 × 24 × 60 × 60 × 1000, so startDate falls seven days before today.
        // DateFormat.format accepts a Number and reads it as epoch milliseconds.
        filterPopularSearch.put(
                "startDate",
                new SimpleDateFormat("yyyy-MM-dd").format(
                        Long.valueOf(new Date().getTime() - 604800000L)//one week
                )
        );
        filterPopularSearch.put(
                "endDate",
                new SimpleDateFormat("yyyy-MM-dd").format(new Date())
        );
        // Asks the server for at most five keys.
        filterPopularSearch.put("count", 5);

        popularSearchKeyUseCase.setParams(filterPopularSearch);

        RequestExecutor.execute(popularSearchKeyUseCase,
                response -> {
                    JsonElement data = (JsonElement) response;
                    try {
                        // This has to come before parsePopularSearchKey, which reads the result
                        // back from this LiveData instead of taking it as an argument.
                        popularSearchKeyLiveData.setValue(new ApiResult(ResultStatus.SUCCESS, data, null, null));
                        parsePopularSearchKey();
                    } catch (Exception e) {
                        Timber.e(d_2.v("popularSearchKey onSuccess Exception= ")
                                .append(e.getLocalizedMessage()).toString());
                        setPopularSearchEmpty(true);
                    }
                    return Unit.INSTANCE;
                },
                error -> {
                    // A failed request marks the list as empty. popularSearchKeyLiveData keeps its
                    // previous value.
                    Throwable throwable = (Throwable) error;
                    Timber.e(d_2.v("popularSearchKey onError Exception= ")
                            .append(throwable.getLocalizedMessage()).toString());
                    setPopularSearchEmpty(true);
                    return Unit.INSTANCE;
                },
                null, 4, null
        );
    }

    /**
     * Parses popularSearchKeyLiveData data and post it as popularSearchKeyResponse
     */
    private void parsePopularSearchKey() {
        Gson converter = new Gson();
        // requireNonNull throws NullPointerException on a missing value, which the catch in
        // fetchPopularSearchKeys turns into an empty list.
        ApiResult result = popularSearchKeyLiveData.getValue();
        Objects.requireNonNull(result);
        Object converted = d_2.m(result, converter, PopularSearchKeyResponse.class);
        // Class.cast lets null through and throws ClassCastException for any other type.
        PopularSearchKeyResponse apiResult =
                (PopularSearchKeyResponse) Primitives.wrap(PopularSearchKeyResponse.class).cast(converted);

        popularSearchKeyResponse = apiResult;

        // A missing response, a missing key list or an empty key list counts as empty.
        setPopularSearchListEmpty(apiResult == null || apiResult.getSearchKeys() == null
                || apiResult.getSearchKeys().isEmpty());
    }

    /**
     * Sets whether the popular search list is empty
     * @param empty true when the list is empty
     */
    private void setPopularSearchEmpty(boolean empty) {
        // Writes the same LiveData as the public setPopularSearchListEmpty.
        _isPopularSearchListEmpty.setValue(empty);
    }

    /**
     * ViewModel initializer
     * Initialize all the [LiveData] with default values.
     *
     * @param siteSettingsUseCase @see [SiteSettingsUseCase]
     * @param searchUseCases @see [SearchUseCase]
     * @param searchHistoryUseCase @see [SearchHistoryUseCase]
     * @param popularSearchKeyUseCase @see [PopularSearchKeyUseCase]
     */
    public SearchViewModel(
            SiteSettingsUseCase siteSettingsUseCase,
            SearchUseCase searchUseCases,
            SearchHistoryUseCase searchHistoryUseCase,
            PopularSearchKeyUseCase popularSearchKeyUseCase
    ) {
        // Only stores the use cases. No request runs until a fetch method or search is called.
        this.siteSettingsUseCase = siteSettingsUseCase;
        this.searchUseCases = searchUseCases;
        this.searchHistoryUseCase = searchHistoryUseCase;
        this.popularSearchKeyUseCase = popularSearchKeyUseCase;
    }

    /**
     * Holds the dynamic search result list
     */
    public final MutableLiveData<ApiResult> getResponse() { return responseLiveData; }

    /**
     * Holds the search history list
     */
    public final LiveData<List<SearchHistoryItem>> getSearchHistory() {
        return searchHistoryLiveData;
    }

    /**
     * Holds the site settings response
     */
    public final LiveData<ApiResult> getSiteSettings() {
        return siteSettingsLiveData;
    }

    /**
     * Holds the popular search keys response
     */
    public final LiveData<ApiResult> getPopularSearchKey() {
        return popularSearchKeyLiveData;
    }

    public final LiveData<Boolean> getDataLoading() {
        return dataLoading;
    }

    public final LiveData<Event<String>> getLogViewSearchResultEvent() {
        return logViewSearchResultEvent;
    }

    public final LiveData<Event<Integer>> getProductDetailEvent() {
        return productDetailEvent;
    }

    public final LiveData<Event<ProductListObjectType>> getProductListEvent() {
        return productListEvent;
    }

    /**
     * Set the value [_isSearchHistoryVisible]
     */
    public final void setSearchHistoryVisible(boolean visible) {
        _isSearchHistoryVisible.setValue(visible);
    }

    /**
     * Set the value [_isPopularSearchListEmpty]
     */
    public final void setPopularSearchListEmpty(boolean empty) {
        _isPopularSearchListEmpty.setValue(empty);
    }

    /**
     * Post the product List with the kind of clicked item
     * @param productListObjectType @see [ProductListObjectType]
     */
    public final void postProductListEvent(ProductListObjectType productListObjectType) {
        // A new Event wraps each value, so two taps on the same item post two separate events.
        _productListEvent.setValue(new Event<>(productListObjectType));
    }

    /**
     * Post the value as performed on popular search key list item click
     * @param searchText
     */
    public final void onPopularSearchClicked(String searchText) {
        _popularSearchClicked.setValue(new Event<>(searchText));
    }

    /**
     * Post the value as performed on search history clicked
     * @param searchHistory
     */
    public final void onSearchHistoryClicked(SearchHistoryItem searchHistory) {
        _searchHistoryClicked.setValue(new Event<>(searchHistory));
    }

    /**
     * Post the value as performed on dynamic search clicked item
     * @param dynamicSearchItem @see [SearchItem]
     */
    public final void onDynamicSearchItemClicked(SearchItem dynamicSearchItem) {
        // Item types: 1 product, 2 category, 3 brand, 4 supplier, 5 label; others are ignored
        switch (dynamicSearchItem.getItemType()) {
            case 1: {
                Timber.d("Type Product");
                // getItemType has to match the subclass: an item reporting type 1 that is not a
                // DynamicSearchProduct makes this cast throw ClassCastException. The same applies
                // to the other cases.
                DynamicSearchProduct productItem = (DynamicSearchProduct) dynamicSearchItem;
                _productDetailEvent.setValue(new Event<>(productItem.getProductId()));
                break;
            }
            case 2: {
                DynamicSearchCategory categoryItem = (DynamicSearchCategory) dynamicSearchItem;
                // The string passed second names the kind of list, here Category, together with
                // the item's id and definition.
                postProductListEvent(new ProductListObjectType(
                        categoryItem.getId(),
                        "Category",
                        categoryItem.getDefinition()
                ));
                break;
            }
            case 3: {
                BrandSearchItem brandItem = (BrandSearchItem) dynamicSearchItem;
                postProductListEvent(new ProductListObjectType(
                        brandItem.getId(),
                        "Brand",
                        brandItem.getDefinition()
                ));
                break;
            }
            case 4: {
                DynamicSearchSupplier supplierItem = (DynamicSearchSupplier) dynamicSearchItem;
                postProductListEvent(new ProductListObjectType(
                        supplierItem.getId(),
                        "Supplier",
                        supplierItem.getDefinition()
                ));
                break;
            }
            case 5: {
                LabelSearchItem labelItem = (LabelSearchItem) dynamicSearchItem;
                postProductListEvent(new ProductListObjectType(
                        labelItem.getId(),
                        "Label",
                        labelItem.getDefinition()
                ));
                break;
            }
            default:
                // Unknown types post no event, so the tap is silently ignored.
                break;
        }
    }

    /**
     * Calls the Search API
     * @param searchKeyword
     */
    public final void search(String searchKeyword) {
        // The loading flag is raised only while responseLiveData has no value, so later searches
        // keep earlier results on screen without a spinner.
        if (responseLiveData.getValue() == null) {
            _dataLoading.setValue(Boolean.TRUE);
        }
        HashMap<String, Object> filterKeys = new HashMap<>();
        filterKeys.put("Keyword", searchKeyword);
        // Every search sends SourceType 1 together with the user's keyword.
        filterKeys.put("SourceType", 1);
        searchUseCases.setParams(filterKeys);

        RequestExecutor.execute(searchUseCases,
                response -> {
                    JsonElement data = (JsonElement) response;
                    AddressUtils.postResult(ResultStatus.SUCCESS, data, null, null, responseLiveData);
                    // The ApiResult is rebuilt from the same data instead of being read back from
                    // responseLiveData.
                    handleSearchResponse(new ApiResult(ResultStatus.SUCCESS, data, null, null), searchKeyword);
                    _dataLoading.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                },
                error -> {
                    Throwable throwable = (Throwable) error;
                    // On failure only the loading flag changes. isListEmpty and the earlier
                    // results stay as they were.
                    Timber.e(throwable.getLocalizedMessage());
                    _dataLoading.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                },
                null, 4, null
        );
    }

    /**
     * Handles the Search API response and shows the search result list or empty layout
     * @param result
     * @param searchKeyword
     */
    private void handleSearchResponse(ApiResult result, String searchKeyword) {
        Object converted = d_2.m(result, new Gson(), DynamicSearchResponse.class);
        DynamicSearchResponse response =
                (DynamicSearchResponse) Primitives.wrap(DynamicSearchResponse.class).cast(converted);
        // Computed twice on the same response. If the response has items, isListEmpty becomes
        // false and the keyword event fires; if it has none, only the flag is set to true.
        _isListEmpty.setValue(isSearchResultEmpty(response));
        if (!isSearchResultEmpty(response)) {
            _logViewSearchResultEvent.setValue(new Event<>(searchKeyword));
        }
    }

    /**
     * Function for help us to manage empty list
     */
    public final boolean isSearchResultEmpty(DynamicSearchResponse result) {
        // A response that failed to parse to an object counts as empty.
        if (result == null) {
            return true;
        }
        // All five lists must be non-null. For example, 0 products, 0 categories, 2 brands, 0
        // labels and 0 suppliers add up to 2, so the result is not empty.
        return result.getProducts().size() +
                result.getCategories().size() +
                result.getBrands().size() +
                result.getLabels().size() +
                result.getSuppliers().size() == 0;
    }

    /**
     * Requests the search history
     */
    public final void fetchSearchHistory() {
        RequestExecutor.execute(searchHistoryUseCase,
                response -> {
                    // The response is cast to a raw List of history items. Failures go to
                    // SearchHistoryErrorLogger, which only logs, so the previous history stays.
                    searchHistoryLiveData.setValue((List) response);
                    return Unit.INSTANCE;
                },
                SearchHistoryErrorLogger.INSTANCE,
                null, 4, null
        );

    }

    /**
     * Calls the SiteSettings API
     */
    public final void fetchSiteSettings() {
        RequestExecutor.execute(siteSettingsUseCase,
                response -> {
                    JsonElement data = (JsonElement) response;
                    // The raw result is posted first. It is then converted to UserSession and
                    // stored on Application, where other code reads it through getSiteSettings.
                    AddressUtils.postResult(ResultStatus.SUCCESS, data, null, null, siteSettingsLiveData);
                    ApiResult result = new ApiResult(ResultStatus.SUCCESS, data, null, null);
                    Object converted = d_2.m(result, new Gson(), UserSession.class);
                    Application.setSiteSettings(
                            (UserSession) Primitives.wrap(UserSession.class).cast(converted));
                    Timber.d(d_2.v("siteSettingResponse : ").append(Application.getSiteSettings()).toString());
                    return Unit.INSTANCE;
                },
                SiteSettingsErrorLogger.INSTANCE,
                null, 4, null
        );
    }
}
