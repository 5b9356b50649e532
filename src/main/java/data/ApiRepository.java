/*
 * Sends each request of ApiCallInterface on behalf of the use cases and hands back an ApiResult
 * instead of throwing. Every public method asks the interface for a new Call, passing its map,
 * typed body or id through untouched, and gives it to run. run executes the Call on the calling
 * thread. It sorts the outcome into a success holding the parsed JSON or an error holding an
 * HttpException or the caught exception. Apart from run, the class holds no state but the
 * interface it was given.
 */
package data;

import com.google.gson.JsonElement;
import com.welvomex.androidbase.data.api.ApiCallInterface;

import java.io.IOException;
import java.util.HashMap;

import result.ApiResult;
import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Runs the API's calls for the use cases, one method each, and gives back what the server said.
 * Each method blocks: the use cases call it off the main thread.
 */
public final class ApiRepository {
    /**
     * Source of every Call: each method asks it for a new one because a Retrofit Call can be
     * executed only once.
     */
    private final ApiCallInterface api;

    /**
     * The interface is stored as given; a null one fails with NullPointerException at the first
     * request, which is thrown in the caller before run is reached.
     */
    public ApiRepository(ApiCallInterface api) {
        this.api = api;
    }

    /**
     * Only failures inside execute are caught here: anything thrown while the interface builds the
     * Call happens in the calling method's argument, before run is entered, and propagates to the
     * use case.
     */
    private static ApiResult<JsonElement> run(Call<JsonElement> call) {
        try {
            // Blocks until the server answers or the request fails; executing a Call a second time
            // throws IllegalStateException, which the RuntimeException branch below also turns
            // into an error result.
            Response<JsonElement> response = call.execute();
            // isSuccessful holds for codes 200 to 299 only, so a 401, 404 or 500 reply becomes an
            // error whose HttpException keeps the status code and the raw response.
            if (!response.isSuccessful()) {
                return ApiResult.error(new HttpException(response));
            }
            // A 2xx reply with no content, such as 204, gives Retrofit a null body, so a success
            // result can carry null and readers of the result have to allow for it.
            return ApiResult.success(response.body());
        } catch (IOException | RuntimeException e) {
            // IOException covers network failures such as a timeout or no connection;
            // RuntimeException covers, for example, malformed JSON rejected by the Gson converter.
            // Errors such as OutOfMemoryError are not caught.
            return ApiResult.error(e);
        }
    }

    // Session and member
    public ApiResult<JsonElement> login(String email, String password) {
        // The grant type is fixed to "password"; email and password go to getToken exactly as
        // passed, with no trimming or checks.
        return run(api.getToken(email, password, "password"));
    }

    public ApiResult<JsonElement> queryK3() {
        return run(api.getMember());
    }

    // Settings
    public ApiResult<JsonElement> queryK4() {
        // Site settings, mobile site settings and the app version are each fetched with no
        // arguments, as separate requests.
        return run(api.getSiteSettings());
    }

    public ApiResult<JsonElement> getMobileSiteSettings() {
        return run(api.getMobileSiteSettings());
    }

    public ApiResult<JsonElement> getAppVersion() {
        return run(api.getAppVersion());
    }

    /**
     * Sends the same getCultureSettings request as queryCultureSettings below, from the same kind
     * of map; the two differ only in name.
     */
    public ApiResult<JsonElement> queryO3(HashMap<String, Object> params) {
        return run(api.getCultureSettings(params));
    }

    public ApiResult<JsonElement> queryCultureSettings(HashMap<String, Object> params) {
        return run(api.getCultureSettings(params));
    }

    /**
     * The map goes to getSortingVariables untouched; which keys it needs is decided by the
     * interface and the server.
     */
    public ApiResult<JsonElement> queryO5(HashMap<String, Object> params) {
        return run(api.getSortingVariables(params));
    }

    public ApiResult<JsonElement> queryQ5() {
        return run(api.getBalance());
    }

    // Home and content
    public ApiResult<JsonElement> queryI3() {
        // Home and mobile page design take no arguments; URL information and content blocks below
        // send the caller's map.
        return run(api.getHome());
    }

    public ApiResult<JsonElement> queryK0() {
        return run(api.getMobilePageDesign());
    }

    public ApiResult<JsonElement> queryI2(HashMap<String, Object> params) {
        return run(api.getUrlInformation(params));
    }

    public ApiResult<JsonElement> queryO7(HashMap<String, Object> params) {
        return run(api.getContentBlocks(params));
    }

    // Cart
    public ApiResult<JsonElement> queryI(HashMap<String, Object> params) {
        // Reading and changing the cart are separate requests: queryGroupTwo and queryI5 send a
        // change, while queryI fetches the cart itself.
        return run(api.getCart(params));
    }

    public ApiResult<JsonElement> queryGroupTwo(HashMap<String, Object> params) {
        return run(api.addToCart(params));
    }

    public ApiResult<JsonElement> queryI5(HashMap<String, Object> params) {
        return run(api.removeFromCart(params));
    }

    // Favourites
    public ApiResult<JsonElement> queryO1(HashMap<String, Object> params) {
        // queryO1 lists favourites, queryI0 adds and queryI1 deletes; removeFavoriteProduct
        // further down sends to a different endpoint, removeFavoriteProduct.
        return run(api.getFavoriteProducts(params));
    }

    public ApiResult<JsonElement> queryI0(HashMap<String, Object> params) {
        return run(api.addToFavoriteList(params));
    }

    public ApiResult<JsonElement> queryI1(HashMap<String, Object> params) {
        return run(api.deleteFromFavorites(params));
    }

    public ApiResult<JsonElement> queryM3() {
        // Clears the whole cart with no params, unlike queryI5, which removes what its map names.
        return run(api.clearCart());
    }

    public ApiResult<JsonElement> queryM4() {
        // Sends no params, so the request names no rows; the stock check covers whatever the
        // server's cart holds.
        return run(api.cartStockControl());
    }

    public ApiResult<JsonElement> queryM5() {
        return run(api.getPreviouslyAddedToCart());
    }

    public ApiResult<JsonElement> queryO0() {
        return run(api.getCashierDeals());
    }

    public ApiResult<JsonElement> queryQ3(HashMap<String, Object> params) {
        // Balance, gift voucher and gift campaign are applied through a map each; within this
        // class only the voucher has an undo, removeGiftVoucher, which takes no arguments.
        return run(api.useBalance(params));
    }

    public ApiResult<JsonElement> queryQ4(HashMap<String, Object> params) {
        return run(api.applyGiftVoucher(params));
    }

    public ApiResult<JsonElement> queryQ6(HashMap<String, Object> params) {
        return run(api.applyGiftCampaign(params));
    }

    public ApiResult<JsonElement> queryQ1(HashMap<String, Object> params) {
        return run(api.getGiftProducts(params));
    }

    public ApiResult<JsonElement> queryO4(HashMap<String, Object> params) {
        // Cargo information and payment options are looked up with the caller's map, like the
        // checkout calls further down.
        return run(api.getCargoInfos(params));
    }

    public ApiResult<JsonElement> queryK6(HashMap<String, Object> params) {
        return run(api.getPaymentOptions(params));
    }

    // Alarms
    public ApiResult<JsonElement> queryK7() {
        // Both alarm lists are fetched with no arguments; adding and removing entries go through
        // addToPriceAlarmList, removeFromPriceAlarmList, saveToStockList and removeFromStockList
        // further down.
        return run(api.getPriceAlarmList());
    }

    public ApiResult<JsonElement> queryM() {
        return run(api.getStockAlarmList());
    }

    // Products
    public ApiResult<JsonElement> queryI4(HashMap<String, Object> params) {
        // The product calls pass the caller's map straight to the interface; filtering or paging
        // keys, if any, live in that map.
        return run(api.getProductList(params));
    }

    public ApiResult<JsonElement> queryI6(HashMap<String, Object> params) {
        return run(api.getProductDetail(params));
    }

    public ApiResult<JsonElement> queryI7(HashMap<String, Object> params) {
        return run(api.getSimilarProducts(params));
    }

    public ApiResult<JsonElement> queryK2(HashMap<String, Object> params) {
        return run(api.getProductAccessories(params));
    }

    public ApiResult<JsonElement> queryK5(HashMap<String, Object> params) {
        return run(api.getDetailExtraTabs(params));
    }

    public ApiResult<JsonElement> queryM0(HashMap<String, Object> params) {
        // sendRating, savePhoneOrder and saveProductComment write data; the other product calls
        // only read.
        return run(api.sendRating(params));
    }

    public ApiResult<JsonElement> queryM1(HashMap<String, Object> params) {
        return run(api.savePhoneOrder(params));
    }

    public ApiResult<JsonElement> queryM6(HashMap<String, Object> params) {
        return run(api.getComments(params));
    }

    public ApiResult<JsonElement> queryM7(HashMap<String, Object> params) {
        return run(api.saveProductComment(params));
    }

    public ApiResult<JsonElement> queryO6(HashMap<String, Object> params) {
        return run(api.getVariantTypes(params));
    }

    // Search
    public ApiResult<JsonElement> queryO(HashMap<String, Object> params) {
        // search and getPopularSearchKeys both take the caller's map; nothing is stored locally
        // here.
        return run(api.search(params));
    }

    public ApiResult<JsonElement> queryO2(HashMap<String, Object> params) {
        return run(api.getPopularSearchKeys(params));
    }

    // Social sign-in: Facebook and Google send the same fields, with their own Type
    public ApiResult<JsonElement> queryK1(HashMap<String, Object> params) {
        // Sends to the same socialLogin endpoint as queryM2.
        return run(api.socialLogin(params));
    }

    // Twitter sign-in sends nothing the server can check: its use case is never run
    public ApiResult<JsonElement> queryM2(HashMap<String, Object> params) {
        // Identical request to queryK1; only the map a caller passes can differ.
        return run(api.socialLogin(params));
    }

    // Addresses
    public ApiResult<JsonElement> queryK(HashMap<String, Object> params) {
        // Countries are the first of the address lookups; cities, districts, zones and
        // neighbourhoods follow further down, each with its own map.
        return run(api.getCountries(params));
    }

    // Delivery region and time
    public ApiResult<JsonElement> getStoreSaleAreas() {
        // Both delivery calls take no arguments.
        return run(api.getStoreSaleAreas());
    }

    public ApiResult<JsonElement> getDeliveryTimes() {
        return run(api.getDeliveryTimes());
    }

    // Categories, product lists, filters
    public ApiResult<JsonElement> getCategories(HashMap<String, Object> params) {
        // Categories, brands, labels, the web product list and the filter list each send the
        // caller's map unchanged.
        return run(api.getCategories(params));
    }

    public ApiResult<JsonElement> getBrands(HashMap<String, Object> params) {
        return run(api.getBrands(params));
    }

    public ApiResult<JsonElement> getLabels(HashMap<String, Object> params) {
        return run(api.getLabels(params));
    }

    public ApiResult<JsonElement> getWebProductList(HashMap<String, Object> params) {
        return run(api.getWebProductList(params));
    }

    public ApiResult<JsonElement> getFilterList(HashMap<String, Object> params) {
        return run(api.getFilterList(params));
    }

    // Product detail
    public ApiResult<JsonElement> addToPriceAlarmList(HashMap<String, Object> params) {
        // Price alarm add and remove are two requests, as are stock list save and remove; each
        // returns only the server's answer for that one change.
        return run(api.addToPriceAlarmList(params));
    }

    public ApiResult<JsonElement> removeFromPriceAlarmList(HashMap<String, Object> params) {
        return run(api.removeFromPriceAlarmList(params));
    }

    public ApiResult<JsonElement> saveToStockList(HashMap<String, Object> params) {
        return run(api.saveToStockList(params));
    }

    public ApiResult<JsonElement> removeFromStockList(HashMap<String, Object> params) {
        return run(api.removeFromStockList(params));
    }

    /**
     * Sends a typed DynamicFormBody instead of a map; how it becomes JSON is left to the
     * interface's converter.
     */
    public ApiResult<JsonElement> saveDynamicForm(app.model.DynamicFormBody body) {
        return run(api.saveDynamicForm(body));
    }

    public ApiResult<JsonElement> getProductFeatures(HashMap<String, Object> params) {
        return run(api.getProductFeatures(params));
    }

    public ApiResult<JsonElement> getProductCombine(HashMap<String, Object> params) {
        return run(api.getProductCombine(params));
    }

    /**
     * Lists stores with no arguments; getStoreStocks below needs a map.
     */
    public ApiResult<JsonElement> getStores() {
        return run(api.getStores());
    }

    public ApiResult<JsonElement> getStoreStocks(HashMap<String, Object> params) {
        return run(api.getStoreStocks(params));
    }

    // Search

    // Login and register
    public ApiResult<JsonElement> prepareLoginWithOtp(HashMap<String, Object> params) {
        // The two phone sign-in steps are separate requests, each with its own map.
        return run(api.prepareLoginWithOtp(params));
    }

    public ApiResult<JsonElement> loginWithPhone(HashMap<String, Object> params) {
        return run(api.loginWithPhone(params));
    }

    /**
     * register and saveAccountInfo both send a RegisterRequest body rather than a map.
     */
    public ApiResult<JsonElement> register(app.model.RegisterRequest request) {
        return run(api.register(request));
    }

    public ApiResult<JsonElement> sendOtp(HashMap<String, Object> params) {
        return run(api.sendOtp(params));
    }

    /**
     * Sends the typed IVTVerifyRequestBody as it is.
     */
    public ApiResult<JsonElement> ivtVerify(app.model.IVTVerifyRequestBody body) {
        return run(api.ivtVerify(body));
    }

    /**
     * The registration token travels inside the caller's map.
     */
    public ApiResult<JsonElement> saveRegistrationToken(HashMap<String, Object> params) {
        return run(api.saveRegistrationToken(params));
    }

    public ApiResult<JsonElement> forgotPassword(HashMap<String, Object> params) {
        return run(api.forgotPassword(params));
    }

    // Cart
    public ApiResult<JsonElement> getGiftVouchers(HashMap<String, Object> params) {
        // Lists gift vouchers from a map; removeGiftVoucher below takes no arguments.
        return run(api.getGiftVouchers(params));
    }

    public ApiResult<JsonElement> removeGiftVoucher() {
        return run(api.removeGiftVoucher());
    }

    // Checkout and payment
    public ApiResult<JsonElement> getOrderProductNotes() {
        return run(api.getOrderProductNotes());
    }

    public ApiResult<JsonElement> saveOrder(HashMap<String, Object> body) {
        // The order is sent as a plain map named body, passed through unchanged.
        return run(api.saveOrder(body));
    }

    // Account and settings
    public ApiResult<JsonElement> saveAccountInfo(app.model.RegisterRequest request) {
        return run(api.saveAccountInfo(request));
    }

    public ApiResult<JsonElement> changePassword(HashMap<String, Object> params) {
        return run(api.changePassword(params));
    }

    public ApiResult<JsonElement> deleteMember(HashMap<String, Object> params) {
        // Deleting the member needs only the caller's map; nothing is cleared on the device here.
        return run(api.deleteMember(params));
    }

    // Addresses
    public ApiResult<JsonElement> getCities(HashMap<String, Object> params) {
        // Cities, districts, zones and neighbourhoods are fetched one level at a time, each from
        // the caller's map.
        return run(api.getCities(params));
    }

    public ApiResult<JsonElement> getDistricts(HashMap<String, Object> params) {
        return run(api.getDistricts(params));
    }

    public ApiResult<JsonElement> getZones(HashMap<String, Object> params) {
        return run(api.getZones(params));
    }

    public ApiResult<JsonElement> getNeighborhoods(HashMap<String, Object> params) {
        return run(api.getNeighborhoods(params));
    }

    /**
     * The only method here that takes a bare int, handed to getMemberAddresses directly.
     */
    public ApiResult<JsonElement> getMemberAddresses(int addressId) {
        return run(api.getMemberAddresses(addressId));
    }

    public ApiResult<JsonElement> saveAddress(HashMap<String, Object> params) {
        return run(api.saveAddress(params));
    }

    public ApiResult<JsonElement> deleteAddress(HashMap<String, Object> params) {
        return run(api.deleteAddress(params));
    }

    /**
     * Default address, save and delete each send their own map.
     */
    public ApiResult<JsonElement> setDefaultAddress(HashMap<String, Object> params) {
        return run(api.setDefaultAddress(params));
    }

    // Orders and returns
    public ApiResult<JsonElement> getOrders(HashMap<String, Object> params) {
        // getOrders sends a map while getOrderList takes nothing; they are separate endpoints.
        return run(api.getOrders(params));
    }

    public ApiResult<JsonElement> getOrderDetail(HashMap<String, Object> params) {
        return run(api.getOrderDetail(params));
    }

    public ApiResult<JsonElement> cancelOrder(HashMap<String, Object> params) {
        return run(api.cancelOrder(params));
    }

    public ApiResult<JsonElement> repeatOrder(HashMap<String, Object> params) {
        return run(api.repeatOrder(params));
    }

    public ApiResult<JsonElement> getOrderList() {
        return run(api.getOrderList());
    }

    public ApiResult<JsonElement> getOrderProductList(HashMap<String, Object> params) {
        return run(api.getOrderProductList(params));
    }

    /**
     * The cancel reasons, types and cargos lists need no arguments; saveReturnRequest sends the
     * return with a map.
     */
    public ApiResult<JsonElement> getCancelReasons() {
        return run(api.getCancelReasons());
    }

    public ApiResult<JsonElement> getCancelTypes() {
        return run(api.getCancelTypes());
    }

    public ApiResult<JsonElement> getCancelCargos() {
        return run(api.getCancelCargos());
    }

    public ApiResult<JsonElement> saveReturnRequest(HashMap<String, Object> params) {
        return run(api.saveReturnRequest(params));
    }

    public ApiResult<JsonElement> getReturnRequests() {
        return run(api.getReturnRequests());
    }

    // Favourites and alarms
    public ApiResult<JsonElement> removeFavoriteProduct(HashMap<String, Object> params) {
        // Uses the removeFavoriteProduct endpoint, not deleteFromFavorites as queryI1 does.
        return run(api.removeFavoriteProduct(params));
    }

    public ApiResult<JsonElement> getFavoriteGroups() {
        // Favourite groups are listed with no arguments; saving and removing a group each send a
        // map.
        return run(api.getFavoriteGroups());
    }

    public ApiResult<JsonElement> saveFavoriteGroup(HashMap<String, Object> params) {
        return run(api.saveFavoriteGroup(params));
    }

    public ApiResult<JsonElement> removeFavoriteGroup(HashMap<String, Object> params) {
        return run(api.removeFavoriteGroup(params));
    }

    // Gift codes, money points, wallet, saved filters
    public ApiResult<JsonElement> getMoneyPoints() {
        // Money points and creating a gift code from them both take no arguments.
        return run(api.getMoneyPoints());
    }

    public ApiResult<JsonElement> createGiftCodeFromMoneyPoints() {
        return run(api.createGiftCodeFromMoneyPoints());
    }

    public ApiResult<JsonElement> getRegisteredFilters() {
        return run(api.getRegisteredFilters());
    }

    // Support requests
    public ApiResult<JsonElement> getSupportRequests() {
        // Requests and their subjects are listed with no arguments; saving a request, reading its
        // messages and answering it use maps.
        return run(api.getSupportRequests());
    }

    public ApiResult<JsonElement> getSupportRequestSubjects() {
        return run(api.getSupportRequestSubjects());
    }

    public ApiResult<JsonElement> saveSupportRequest(HashMap<String, Object> params) {
        return run(api.saveSupportRequest(params));
    }

    public ApiResult<JsonElement> getSupportRequestMessages(HashMap<String, Object> params) {
        return run(api.getSupportRequestMessages(params));
    }

    public ApiResult<JsonElement> saveTicketAnswer(HashMap<String, Object> params) {
        return run(api.saveTicketAnswer(params));
    }

    // Content, stores, notifications
    public ApiResult<JsonElement> getContentPages(HashMap<String, Object> params) {
        // Content pages and static content each send the caller's map unchanged.
        return run(api.getContentPages(params));
    }

    public ApiResult<JsonElement> getStaticContent(HashMap<String, Object> params) {
        return run(api.getStaticContent(params));
    }
}
