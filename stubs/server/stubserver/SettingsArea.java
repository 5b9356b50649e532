// Part of the stand-in of the shop's backend: site settings, app version, culture, sorting, balance.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The calls the app makes at its start to learn how the shop is set up. The site settings are
 * one JSON object that the app reads both as api.response.UserSession and as
 * api.response.MobileSiteSettingsResponse, so it carries both classes' keys; its switches come
 * from the data file's "shop" part, and "member" from the session.
 */
public final class SettingsArea {
    private SettingsArea() {
    }

    public static void register(ShopServer server) {
        server.route("api/mobile/GetSiteSettings", SettingsArea::siteSettings);
        server.route("api/mobile/GetMobileSiteSettings", SettingsArea::siteSettings);
        server.route("api/mobile/GetAppVersion", SettingsArea::appVersion);
        server.route("api/mobile/GetCultureSettings", SettingsArea::culture);
        server.route("api/mobile/GetSortingVariables", SettingsArea::sorting);
        server.route("api/mobile/GetBalance", SettingsArea::balance);
    }

    static Object siteSettings(ShopServer.Call call) {
        ShopData data = call.data;
        ShopData.Shop shop = data.shop;
        ShopData.LoginRules login = shop.login;
        Session session = call.session;

        JsonObject regionSettings = Answers.obj("regionSelectionEnabled", shop.regionSelection,
                "regionSelectionType", shop.regionSelectionType);
        JsonObject addressSettings = AddressArea.siteSettings(data);
        JsonObject favoriteSettings = Answers.obj("groupActive", shop.favoriteGroups, "productPointVisible", false);
        JsonObject favoriteGroup = Answers.obj("active", shop.favoriteGroups, "type", 1);
        JsonObject productSettings = Answers.obj(
                "urunIdGoster", false,
                "urunListeAciklamaGoster", true,
                "urunBadgeGoster", true,
                "sepetCounterAktif", true,
                "urunDetaySecenekTipi", 1,
                "urunListeIndirimGosterimTipi", 1,
                "sepetMarkaKoduGoster", true,
                "sepetStokKoduGoster", false,
                "yorumFiltreGoster", true,
                "kasaOnuFirsatlariGoster", true,
                "urunOnYaziGoster", false,
                "urunListeSliderLimit", 10,
                "aramaYapilirkenUrundeUstuCiziliFiyatiGoster", true);
        JsonObject mobileSettings = Answers.obj(
                "active", true,
                "fastShippingEnabled", false,
                "vatIncluded", shop.pricesWithVat,
                "favoriteSettings", favoriteSettings,
                // Read by Splash, MainActivity and the cart, but not in app.model.MobileSettings yet:
                "categoryDisplayType", shop.categoryDisplayType,
                "cartCounterSettings", Answers.obj("active", true),
                // The cart reads these:
                "fastShippingSettings", Answers.obj("enabled", false, "mobileEnabled", false, "showFastShippingDate", false),
                "rateAppActive", true,
                "signUpActive", true);
        JsonObject balanceSettings = Answers.obj("balanceActive", true, "useAllActive", true,
                // The app takes this key as the Google sign-in client id: empty, Google sign-in is off.
                "cart", login.googleClientId,
                // The login screen reads the SMS verification switch here too.
                "smsDogrulamaZorunlu", login.smsVerification);
        JsonObject appSettings = Answers.obj(
                "barcodeScannerEnabled", shop.barcodeSearch,
                "address", shop.address,
                "voiceSearchEnabled", shop.voiceSearch,
                "loginEnabled", true,
                "socialLoginEnabled", login.socialLogin,
                "facebookLoginEnabled", login.facebookLogin,
                "phone", shop.phone,
                "googleLoginEnabled", login.googleLogin,
                "priceAlarmEnabled", true,
                "cartSettings", Answers.obj("showCampaignDetail", true),
                "fastShippingSettings", Answers.obj("enabled", false, "mobileEnabled", false, "showFastShippingDate", false),
                "productSettings", productSettings,
                "mobileSettings", mobileSettings,
                // enabled false: the account's order pages list the orders still waiting for their payment too.
                "shippingSettings", Answers.obj("enabled", false, "shippingSelectionDisabled", false,
                        "storeSelectionDisabled", false),
                "balanceSettings", balanceSettings,
                "evmeRiaEnabled", false,
                "showShippingPrice", shop.showShippingPrice,
                "enabled", true);
        List<JsonObject> searchSections = new ArrayList<>();
        for (int type = 1; type <= 3; type++) {
            searchSections.add(Answers.obj("type", type));
        }
        JsonObject settings = Answers.obj(
                "addressSettings", addressSettings,
                "cartSettings", Answers.obj("cartEnabled", true),
                "deliveryOptions", Answers.obj("active", shop.deliveryOptions.active, "type", shop.deliveryOptions.type),
                "favoriteGroup", favoriteGroup,
                "productDetailSettings", Answers.obj("brandLogoVisible", true, "showProductRateActive", true,
                        "productRatingActive", true, "orderWithPhoneActive", shop.orderWithPhone,
                        "favoriteGroupActive", shop.favoriteGroups),
                "searchConfig", Answers.obj("template", Answers.obj("number", 1),
                        "searchSections", Answers.obj("items", Answers.arr(searchSections))),
                "region", Answers.obj("required", shop.regionRequired),
                "regionSettings", regionSettings,
                "showVat", shop.pricesWithVat,
                // Read through MobileSiteSettingsResponse.settings (Home, MainActivity), which that class lacks:
                "searchHint", session.text("Search in " + shop.name, shop.name + " i\u00e7inde ara"),
                // A product list shows its category's description above it:
                "productListDescription", Answers.obj("active", true),
                "categoryDisplayType", shop.categoryDisplayType,
                // The product page's settings in the app (MobileSettings), from the same values as above:
                "shoppingCartSettings", Answers.obj("productCountVisible", true),
                "orderWithWhatsAppActive", false,
                "productSettings", Answers.obj("relatedProductType", 1),
                "deliverySettings", Answers.obj("fastShippingVisible", false, "fastShippingEnabled", false),
                "rateAppActive", true,
                "signUpActive", true);
        StringBuilder currencyCodes = new StringBuilder();
        for (ShopData.Currency currency : data.currencies) {
            currencyCodes.append(currencyCodes.length() > 0 ? "," : "").append(currency.code);
        }
        StringBuilder languageCodes = new StringBuilder();
        for (ShopData.Language language : data.languages) {
            languageCodes.append(languageCodes.length() > 0 ? "," : "").append(language.code);
        }
        List<JsonObject> memberFields = new ArrayList<>();
        for (String field : new String[] {"name", "lastName", "email", "password"}) {
            memberFields.add(Answers.obj("name", field, "required", true));
        }
        for (String field : new String[] {"cellPhone", "dateOfBirth", "genderId"}) {
            memberFields.add(Answers.obj("name", field, "required", false));
        }
        JsonObject contact = appSettings.deepCopy();
        contact.addProperty("address", shop.email);
        JsonObject answer = Answers.ok(
                // api.response.UserSession
                "addressSettings", addressSettings,
                "customerSettings", Answers.obj("favoriteListSettings",
                        Answers.obj("favoriteGroupActive", shop.favoriteGroups)),
                "deliverySettings", Answers.obj("showDeliveryTime", shop.showDeliveryTime),
                "displaySettings", Answers.obj("listSettings",
                        Answers.obj("cartActionsVisible", shop.cartActionsVisible, "showVariants", true)),
                "favoriteSettings", Answers.obj("favoriteGroup", favoriteGroup),
                // The contact screen reads the shop's e-mail as this block's address (its phone as its phone).
                "loginSettings", contact,
                "memberSettings", Answers.obj("memberInfo",
                        Answers.obj("elneViaEnabled", false, "giftCodeEnabled", true), "loginDisabled", false,
                        // The register form's member fields: the mobile phone (CepTelefonu) shows.
                        "fields", Answers.arr(List.of(Answers.obj("fieldName", "CepTelefonu", "isActive", true)))),
                "membershipConfig", Answers.obj("fields", Answers.arr(memberFields)),
                "mobileSettings", mobileSettings,
                "moduleSettings", Answers.obj("activeFavorite", favoriteSettings,
                        "productListIncludeVAT", shop.pricesWithVat),
                "passwordConfig", Answers.obj("rules", Answers.obj("minLength", shop.passwordMinLength)),
                "payTrConfig", Answers.obj("merchantId", "", "token", ""),
                "productSettings", Answers.obj(
                        "mobileProductSettings", productSettings,
                        "outOfStockProductsVisible", true,
                        "favoriteSettings", Answers.obj("favoriteGroupEnabled", shop.favoriteGroups),
                        "listSettings", Answers.obj("showVariants", true),
                        // Read by the home product rows, not in app.model.SiteProductSettings yet:
                        "displaySettings", Answers.obj("showLabel", true)),
                "settings", settings,
                "shopSettings", Answers.obj("favoriteSettings", favoriteGroup,
                        "productVATIncluded", shop.pricesWithVat),
                "generalSettings", Answers.obj(
                        "favoriteSettings", Answers.obj("groupListEnabled", shop.favoriteGroups),
                        "productSettings", Answers.obj("stockInfoVisible", true)),
                "storeSettings", Answers.obj("regionSettings", regionSettings),
                "currencies", Answers.obj("codes", currencyCodes.toString()),
                "languageSettings", Answers.obj("avilableLanguages", languageCodes.toString()),
                "bagOption", shop.bag,
                "giftPackageOption", shop.giftPackage,
                "giftPackagePrice", Answers.money(data, session, shop.giftPackagePrice),
                "individual", true,
                "member", session.isMember(),
                "phoneLoginEnabled", login.phoneLogin,
                "supportRequestEnabled", true,
                "twitterLoginEnabled", login.twitterLogin,
                "vatPriceVisible", shop.pricesWithVat,
                "cityEnabled", true,
                "filterVisible", true,
                "memberSettingsActive", true,
                "mailVerificationRequired", false,
                "restartAfterRegister", false,
                "useDefaultRegion", false,
                "defaultCountryId", 1,
                "hidePriceForGuests", shop.hidePricesForGuests,
                // api.response.MobileSiteSettingsResponse
                "nativeUygulamaBilgileri", appSettings,
                "bakiyeAyarlari", balanceSettings,
                "cart", Answers.obj("showPreviouslyAddedProducts", true, "showFavoriteProducts", true,
                        "updateButtonActiveInCart", true, "basketQuantityType", "piece"),
                "order", Answers.obj("hidden", false),
                "paymentServices", Answers.obj("moneyOrder", true, "moneyOrderDiscount", 3, "payAtTheDoor", true),
                "permissionTexts", Answers.obj(
                        "signUpContract", session.text(
                                "By signing up you accept the membership agreement of " + shop.name + ".",
                                "\u00dcye olarak " + shop.name + " \u00fcyelik s\u00f6zle\u015fmesini kabul edersiniz."),
                        "mailPermission", session.text("I want to get campaigns by e-mail.",
                                "Kampanyalardan e-posta ile haberdar olmak istiyorum."),
                        "smsPermission", session.text("I want to get campaigns by SMS.",
                                "Kampanyalardan SMS ile haberdar olmak istiyorum.")),
                "socialMedia", Answers.obj("google", Answers.obj("clientId", login.googleClientId)),
                // app.model.ContactSettings (the contact screen)
                "contactSettings", Answers.obj("whatsAppEnabled", shop.contact.whatsAppEnabled,
                        "whatsAppPhone", shop.contact.whatsAppPhone,
                        "mapLocation", Answers.obj("enabled", shop.contact.mapEnabled,
                                "latitude", shop.contact.latitude, "longitude", shop.contact.longitude)),
                "smsDogrulamaZorunlu", login.smsVerification);
        // The checkout's settings
        return CheckoutArea.withSiteSettings(data, answer);
    }

    static Object appVersion(ShopServer.Call call) {
        ShopData.AppVersion version = call.data.appVersion;
        return Answers.ok("model", Answers.ok(
                "versionNumber", version.version,
                "versionPriorityStr", version.updateType,
                "deviceAppStoreStr", version.store));
    }

    /**
     * Sets the session's culture from CurrencyISOCode and LanguageCode (absent: unchanged; one the
     * shop lacks: the shop's first, TRY and tr) and answers it as api.response.CultureSettingsResponse,
     * with the guest and culture cookies.
     */
    static Object culture(ShopServer.Call call) {
        ShopData data = call.data;
        Session session = call.session;
        String currencyCode = call.param("CurrencyISOCode");
        if (currencyCode != null && !currencyCode.isEmpty()) {
            ShopData.Currency currency = data.currency(currencyCode);
            session.currency = (currency != null ? currency : data.currencies.get(0)).code;
        }
        String languageCode = call.param("LanguageCode");
        if (languageCode != null && !languageCode.isEmpty()) {
            ShopData.Language language = data.language(languageCode);
            session.language = (language != null ? language : data.languages.get(0)).code;
        }
        ShopData.Currency currency = Answers.currency(data, session);
        ShopData.Language language = data.language(session.language);
        call.setCookie(Session.GUEST_COOKIE, session.id);
        call.setCookie(Session.CULTURE_COOKIE, currency.code + "|" + language.code);
        return Answers.ok(
                "cultureSettings", Answers.obj(
                        "id", String.valueOf(currency.id),
                        "cultureCode", language.culture,
                        // Read by the cart and product list, not in app.model.CultureSettings yet:
                        "currency", currency.code,
                        "language", language.code,
                        "appDecimalSeparator", currency.decimal,
                        "appGroupSeparator", currency.group),
                // Read by Splash, not in CultureSettingsResponse yet:
                "cultureInfo", Answers.obj("currency", currency.code, "language", language.code,
                        "cultureCode", language.culture));
    }

    static Object sorting(ShopServer.Call call) {
        List<JsonObject> options = new ArrayList<>();
        for (ShopData.SortOption option : call.data.sorting) {
            options.add(Answers.obj("value", option.value, "name", Answers.text(call.session, option.name)));
        }
        return Answers.ok("sortingVariables", Answers.arr(options));
    }

    /** The member's balance (a guest's is 0) as api.response.GetBalanceListResponse, in the session's currency. */
    static Object balance(ShopServer.Call call) {
        ShopData.Member member = call.session.member;
        double amountTry = member != null ? member.balance : 0;
        ShopData.Currency currency = Answers.currency(call.data, call.session);
        double amount = Answers.money(call.data, call.session, amountTry);
        return Answers.ok(
                "balanceList", Answers.arr(List.of(Answers.obj("amount", amount, "currencyCode", currency.code,
                        "amountStr", Answers.format(currency, amount)))),
                "history", Answers.arr(history(call)));
    }

    /** The member's wallet movements, newest first, in the session's currency. */
    private static List<JsonObject> history(ShopServer.Call call) {
        List<JsonObject> history = new ArrayList<>();
        ShopData.Member member = call.session.member;
        ShopData.Currency currency = Answers.currency(call.data, call.session);
        for (ShopData.BalanceMove move : call.data.balanceHistory) {
            if (member != null && move.memberId == member.id) {
                double amount = Answers.money(call.data, call.session, move.amount);
                history.add(0, Answers.obj("amount", amount, "amountStr", Answers.format(currency, amount),
                        "currencyCode", currency.code, "date", move.date,
                        "description", Answers.text(call.session, move.description), "orderId", move.orderId));
            }
        }
        return history;
    }
}
