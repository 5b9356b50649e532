/*
 * Declares the shop's HTTP endpoints for Retrofit, which builds an implementation from the
 * annotations. Each method only builds a Call, and nothing is sent until the caller executes or
 * enqueues it. Every answer arrives as a raw JsonElement, so no response type is checked here.
 * Paths have no leading slash and resolve under the base URL. GET methods send a @QueryMap's
 * entries as query parameters, and POST methods have the converter write their @Body. getToken is
 * the only method that sends form fields.
 */
package com.welvomex.androidbase.data.api;

import com.google.gson.JsonElement;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The shop's web API. Reads take their parameters in the query, changes in a JSON body; every
 * answer is JSON, read by the screens into their response classes.
 */
public interface ApiCallInterface {

    // Session and member
    @FormUrlEncoded
    @POST("api/token")
    Call<JsonElement> getToken(@Field("username") String username, @Field("password") String password,
            @Field("grant_type") String grantType);

    /**
     * A GET with no parameters: Retrofit sends just the path, with nothing from the caller in it.
     */
    @GET("api/mobile/GetMember")
    Call<JsonElement> getMember();

    // Settings
    @GET("api/mobile/GetSiteSettings")
    Call<JsonElement> getSiteSettings();

    /**
     * The mobile settings are a separate path, not a flag on GetSiteSettings; neither takes
     * parameters.
     */
    @GET("api/mobile/GetMobileSiteSettings")
    Call<JsonElement> getMobileSiteSettings();

    @GET("api/mobile/GetAppVersion")
    Call<JsonElement> getAppVersion();

    @GET("api/mobile/GetCultureSettings")
    Call<JsonElement> getCultureSettings(@QueryMap Map<String, Object> params);

    /**
     * Query values go out in their string form, URL-encoded: a map of "id" to 3 and "desc" to true
     * gives ?id=3&desc=true.
     */
    @GET("api/mobile/GetSortingVariables")
    Call<JsonElement> getSortingVariables(@QueryMap Map<String, Object> params);

    @GET("api/mobile/GetBalance")
    Call<JsonElement> getBalance();

    // Home and content
    @GET("api/mobile/GetHomePage")
    Call<JsonElement> getHome();

    /**
     * getHome above reads GetHomePage. The page design is a separate read with no parameters.
     */
    @GET("api/mobile/GetMobilePageDesign")
    Call<JsonElement> getMobilePageDesign();

    /**
     * An empty map adds no query string, so the request is only the path.
     */
    @GET("api/mobile/GetUrlInformation")
    Call<JsonElement> getUrlInformation(@QueryMap Map<String, Object> params);

    @GET("api/mobile/GetContentBlocks")
    Call<JsonElement> getContentBlocks(@QueryMap Map<String, Object> params);

    // Cart
    @GET("cart/GetCart")
    Call<JsonElement> getCart(@QueryMap Map<String, Object> params);

    /**
     * The map becomes one JSON object with one member per entry: "adet" to 2.0 and "urunNot" to ""
     * give {"adet":2.0,"urunNot":""}.
     */
    @POST("cart/AddToCart")
    Call<JsonElement> addToCart(@Body Map<String, Object> body);

    /**
     * Same body shape as addToCart: a map written as a JSON object, with keys chosen by the caller
     * and not checked here.
     */
    @POST("cart/RemoveFromCart")
    Call<JsonElement> removeFromCart(@Body Map<String, Object> body);

    // Favourites
    @GET("api/mobile/GetFavoriteProducts")
    Call<JsonElement> getFavoriteProducts(@QueryMap Map<String, Object> params);

    @POST("api/mobile/AddToFavoriteList")
    Call<JsonElement> addToFavoriteList(@Body Map<String, Object> body);

    @POST("api/mobile/DeleteFromFavorites")
    Call<JsonElement> deleteFromFavorites(@Body Map<String, Object> body);

    @POST("cart/ClearCart")
    Call<JsonElement> clearCart();

    /**
     * Stock is checked by a parameterless GET. Any finding comes back in the JSON answer for the
     * caller to parse.
     */
    @GET("cart/CartStockControl")
    Call<JsonElement> cartStockControl();

    /**
     * The method and path names differ: getPreviouslyAddedToCart reads GetPreviouslyAddedProducts.
     */
    @GET("cart/GetPreviouslyAddedProducts")
    Call<JsonElement> getPreviouslyAddedToCart();

    @GET("cart/GetCashierDeals")
    Call<JsonElement> getCashierDeals();

    /**
     * useBalance, applyGiftVoucher and applyGiftCampaign each post a caller-built map; Retrofit
     * does not check the keys.
     */
    @POST("cart/UseBalance")
    Call<JsonElement> useBalance(@Body Map<String, Object> body);

    @POST("cart/ApplyGiftVoucher")
    Call<JsonElement> applyGiftVoucher(@Body Map<String, Object> body);

    @POST("cart/ApplyGiftCampaign")
    Call<JsonElement> applyGiftCampaign(@Body Map<String, Object> body);

    /**
     * A read done by POST: its parameters travel in the JSON body, not the query, as with
     * getComments.
     */
    @POST("cart/GetGiftProducts")
    Call<JsonElement> getGiftProducts(@Body Map<String, Object> body);

    @GET("api/mobile/GetCargoInfos")
    Call<JsonElement> getCargoInfos(@QueryMap Map<String, Object> params);

    /**
     * Payment options are read by GET, so their parameters appear in the URL, unlike the calls
     * that post a body.
     */
    @GET("api/mobile/GetPaymentOptions")
    Call<JsonElement> getPaymentOptions(@QueryMap Map<String, Object> params);

    // Alarms
    @GET("api/mobile/GetPriceAlarmList")
    Call<JsonElement> getPriceAlarmList();

    @GET("api/mobile/GetStockAlarmList")
    Call<JsonElement> getStockAlarmList();

    // Products
    @GET("api/mobile/GetProductList")
    Call<JsonElement> getProductList(@QueryMap Map<String, Object> params);

    @GET("api/mobile/GetProductDetail")
    Call<JsonElement> getProductDetail(@QueryMap Map<String, Object> params);

    @GET("api/mobile/GetSimilarProducts")
    Call<JsonElement> getSimilarProducts(@QueryMap Map<String, Object> params);

    @GET("api/mobile/GetProductAccessories")
    Call<JsonElement> getProductAccessories(@QueryMap Map<String, Object> params);

    @GET("api/mobile/GetDetailExtraTabs")
    Call<JsonElement> getDetailExtraTabs(@QueryMap Map<String, Object> params);

    /**
     * Map values that are numbers, booleans or strings keep their JSON types in the body, and a
     * nested map becomes a nested object.
     */
    @POST("api/mobile/SendRating")
    Call<JsonElement> sendRating(@Body Map<String, Object> body);

    @POST("api/mobile/SavePhoneOrder")
    Call<JsonElement> savePhoneOrder(@Body Map<String, Object> body);

    @POST("api/mobile/GetComments")
    Call<JsonElement> getComments(@Body Map<String, Object> body);

    @POST("api/mobile/SaveProductComment")
    Call<JsonElement> saveProductComment(@Body Map<String, Object> body);

    @GET("api/mobile/GetVariantTypes")
    Call<JsonElement> getVariantTypes(@QueryMap Map<String, Object> params);

    // Search
    @GET("api/mobile/Search")
    Call<JsonElement> search(@QueryMap Map<String, Object> params);

    @GET("api/mobile/GetPopularSearchKeys")
    Call<JsonElement> getPopularSearchKeys(@QueryMap Map<String, Object> params);

    // Social sign-in
    @POST("api/mobile/SocialLoginResult")
    Call<JsonElement> socialLogin(@Body Map<String, Object> body);

    // Addresses
    @GET("api/mobile/GetCountries")
    Call<JsonElement> getCountries(@QueryMap Map<String, Object> params);

    // Delivery region and time
    @GET("api/mobile/GetStoreSaleAreas")
    Call<JsonElement> getStoreSaleAreas();

    @GET("api/mobile/GetDeliveryTimes")
    Call<JsonElement> getDeliveryTimes();

    // Categories, product lists, filters
    @GET("api/mobile/GetCategories")
    Call<JsonElement> getCategories(@QueryMap Map<String, Object> params);

    @GET("api/mobile/GetBrands")
    Call<JsonElement> getBrands(@QueryMap Map<String, Object> params);

    @GET("api/mobile/GetLabels")
    Call<JsonElement> getLabels(@QueryMap Map<String, Object> params);

    /**
     * A separate path from getProductList above, with its own query map.
     */
    @GET("api/mobile/GetWebProductList")
    Call<JsonElement> getWebProductList(@QueryMap Map<String, Object> params);

    @GET("api/mobile/GetFilterList")
    Call<JsonElement> getFilterList(@QueryMap Map<String, Object> params);

    // Product detail
    @POST("api/mobile/AddToPriceAlarmList")
    Call<JsonElement> addToPriceAlarmList(@Body Map<String, Object> body);

    @POST("api/mobile/RemoveFromPriceAlarmList")
    Call<JsonElement> removeFromPriceAlarmList(@Body Map<String, Object> body);

    @POST("api/mobile/SaveToStockList")
    Call<JsonElement> saveToStockList(@Body Map<String, Object> body);

    @POST("api/mobile/RemoveFromStockList")
    Call<JsonElement> removeFromStockList(@Body Map<String, Object> body);

    /**
     * The body is a model object, not a map: the converter writes DynamicFormBody's fields as the
     * JSON members.
     */
    @POST("api/mobile/SaveDynamicForm")
    Call<JsonElement> saveDynamicForm(@Body app.model.DynamicFormBody body);

    @GET("api/mobile/GetProductFeatures")
    Call<JsonElement> getProductFeatures(@QueryMap Map<String, Object> params);

    @GET("api/mobile/GetProductCombine")
    Call<JsonElement> getProductCombine(@QueryMap Map<String, Object> params);

    @GET("api/mobile/GetStores")
    Call<JsonElement> getStores();

    @GET("api/mobile/GetStoreStocks")
    Call<JsonElement> getStoreStocks(@QueryMap Map<String, Object> params);

    // Search

    // Login and register
    @POST("api/mobile/PrepareLoginWithOtp")
    Call<JsonElement> prepareLoginWithOtp(@Body Map<String, Object> body);

    /**
     * Body maps such as this one go out as JSON, unlike getToken, whose username and password are
     * form fields.
     */
    @POST("api/mobile/LoginWithPhone")
    Call<JsonElement> loginWithPhone(@Body Map<String, Object> body);

    /**
     * RegisterRequest is also the body type of saveAccountInfo, so a field added to it goes out
     * with both requests.
     */
    @POST("api/mobile/Register")
    Call<JsonElement> register(@Body app.model.RegisterRequest body);

    @POST("api/mobile/SendOtp")
    Call<JsonElement> sendOtp(@Body Map<String, Object> body);

    /**
     * Also a typed body: the IVTVerifyRequestBody object is written whole, not built from a map.
     */
    @POST("api/mobile/IvtVerify")
    Call<JsonElement> ivtVerify(@Body app.model.IVTVerifyRequestBody body);

    @POST("api/mobile/SaveRegistrationToken")
    Call<JsonElement> saveRegistrationToken(@Body Map<String, Object> body);

    @POST("api/mobile/ForgotPassword")
    Call<JsonElement> forgotPassword(@Body Map<String, Object> body);

    // Cart
    @GET("api/mobile/GetGiftVouchers")
    Call<JsonElement> getGiftVouchers(@QueryMap Map<String, Object> params);

    /**
     * Takes no parameter at all, so the request does not say which voucher to remove.
     */
    @POST("cart/RemoveGiftVoucher")
    Call<JsonElement> removeGiftVoucher();

    // Checkout and payment
    @GET("api/mobile/GetOrderProductNotes")
    Call<JsonElement> getOrderProductNotes();

    /**
     * The order is posted as a single map, so the caller must put every order value the server
     * needs into it.
     */
    @POST("api/mobile/SaveOrder")
    Call<JsonElement> saveOrder(@Body Map<String, Object> body);

    // Account and settings
    @POST("api/mobile/SaveAccountInfo")
    Call<JsonElement> saveAccountInfo(@Body app.model.RegisterRequest body);

    @POST("api/mobile/ChangePassword")
    Call<JsonElement> changePassword(@Body Map<String, Object> body);

    @POST("api/mobile/DeleteMember")
    Call<JsonElement> deleteMember(@Body Map<String, Object> body);

    // Addresses
    @GET("api/mobile/GetCities")
    Call<JsonElement> getCities(@QueryMap Map<String, Object> params);

    @GET("api/mobile/GetDistricts")
    Call<JsonElement> getDistricts(@QueryMap Map<String, Object> params);

    @GET("api/mobile/GetZones")
    Call<JsonElement> getZones(@QueryMap Map<String, Object> params);

    @GET("api/mobile/GetNeighborhoods")
    Call<JsonElement> getNeighborhoods(@QueryMap Map<String, Object> params);

    @GET("api/mobile/GetMemberAddresses")
    Call<JsonElement> getMemberAddresses(@retrofit2.http.Query("addressId") int addressId);

    /**
     * The method names drop the path's "Member": saveAddress posts to SaveMemberAddress and
     * deleteAddress to DeleteMemberAddress.
     */
    @POST("api/mobile/SaveMemberAddress")
    Call<JsonElement> saveAddress(@Body Map<String, Object> body);

    @POST("api/mobile/DeleteMemberAddress")
    Call<JsonElement> deleteAddress(@Body Map<String, Object> body);

    @POST("api/mobile/SetDefaultAddress")
    Call<JsonElement> setDefaultAddress(@Body Map<String, Object> body);

    // Orders and returns
    @GET("api/mobile/GetOrders")
    Call<JsonElement> getOrders(@QueryMap Map<String, Object> params);

    @GET("api/mobile/GetOrderDetail")
    Call<JsonElement> getOrderDetail(@QueryMap Map<String, Object> params);

    @POST("api/mobile/CancelOrder")
    Call<JsonElement> cancelOrder(@Body Map<String, Object> body);

    @POST("api/mobile/RepeatOrder")
    Call<JsonElement> repeatOrder(@Body Map<String, Object> body);

    /**
     * Takes no parameters, unlike getOrders above, which sends a query map to its own path.
     */
    @GET("api/mobile/GetOrderList")
    Call<JsonElement> getOrderList();

    @GET("api/mobile/GetOrderProductList")
    Call<JsonElement> getOrderProductList(@QueryMap Map<String, Object> params);

    @GET("api/mobile/GetCancelReasons")
    Call<JsonElement> getCancelReasons();

    @GET("api/mobile/GetCancelTypes")
    Call<JsonElement> getCancelTypes();

    @GET("api/mobile/GetCancelCargos")
    Call<JsonElement> getCancelCargos();

    @POST("api/mobile/SaveReturnRequest")
    Call<JsonElement> saveReturnRequest(@Body Map<String, Object> body);

    @GET("api/mobile/GetReturnRequests")
    Call<JsonElement> getReturnRequests();

    // Favourites and alarms
    @POST("api/mobile/RemoveFavoriteProduct")
    Call<JsonElement> removeFavoriteProduct(@Body Map<String, Object> body);

    @GET("api/mobile/GetFavoriteGroups")
    Call<JsonElement> getFavoriteGroups();

    @POST("api/mobile/SaveFavoriteGroup")
    Call<JsonElement> saveFavoriteGroup(@Body Map<String, Object> body);

    /**
     * removeFavoriteGroup posts to DeleteFavoriteGroup, so the method name and the path differ.
     */
    @POST("api/mobile/DeleteFavoriteGroup")
    Call<JsonElement> removeFavoriteGroup(@Body Map<String, Object> body);

    // Gift codes, money points, wallet, saved filters
    @GET("api/mobile/GetMoneyPoints")
    Call<JsonElement> getMoneyPoints();

    /**
     * Also bodyless: the request names no amount or code.
     */
    @POST("api/mobile/CreateGiftCodeFromMoneyPoints")
    Call<JsonElement> createGiftCodeFromMoneyPoints();

    @GET("api/mobile/GetRegisteredFilters")
    Call<JsonElement> getRegisteredFilters();

    // Support requests
    @GET("api/mobile/GetSupportRequests")
    Call<JsonElement> getSupportRequests();

    @GET("api/mobile/GetSupportRequestSubjects")
    Call<JsonElement> getSupportRequestSubjects();

    @POST("api/mobile/SaveSupportRequest")
    Call<JsonElement> saveSupportRequest(@Body Map<String, Object> body);

    @GET("api/mobile/GetSupportRequestMessages")
    Call<JsonElement> getSupportRequestMessages(@QueryMap Map<String, Object> params);

    @POST("api/mobile/SaveTicketAnswer")
    Call<JsonElement> saveTicketAnswer(@Body Map<String, Object> body);

    // Content, stores, notifications
    @GET("api/mobile/GetContentPages")
    Call<JsonElement> getContentPages(@QueryMap Map<String, Object> params);

    /**
     * Each method here is enough on its own: Retrofit builds the request from the annotation and
     * the parameter types.
     */
    @GET("api/mobile/GetStaticContent")
    Call<JsonElement> getStaticContent(@QueryMap Map<String, Object> params);
}
