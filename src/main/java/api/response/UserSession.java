/*
 * Holds the site's configuration as Gson builds it from JSON: top-level switches and values, plus
 * nested objects for each settings area, each a plain holder with getters and no setters. Nothing
 * is validated, so any part the server leaves out comes back null, false or zero. Callers reading
 * a chain such as getSettings().getCartSettings() must therefore check every step. Two pieces of
 * state live outside the JSON: a static logged-in flag that every instance shares and that
 * setLoggedIn also posts on the app event bus, and a transient cart amount created on demand.
 */
package api.response;

import app.model.AddressSettings;
import app.model.FavoriteSettings;
import app.model.LoginSettings;
import app.model.MemberInfo;
import app.model.MembershipConfig;
import app.model.MobileSettings;
import app.model.PayTrConfig;
import app.model.RegionSettings;
import app.model.SearchSection;
import app.model.SiteProductSettings;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The site settings (Application.siteSettings, getSiteSettings(), getUserSession()), parsed with Gson from the
 * site-settings call. NOT the Twitter SDK session (session.UserSession). The nested types are the unnamed parts of
 * the settings tree; the JSON keys are the getters' property names (the real ones are unknown). getHidePriceForGuests()
 * and getHidePricesForGuests() give the same value; so do isVatPriceVisible() and isVatIncludedPrice().
 * setLoggedIn(boolean) is the static flag LoginFragment sets.
 */
public final class UserSession {
    @SerializedName("addressSettings")
    private AddressSettings addressSettings;
    @SerializedName("customerSettings")
    private CustomerSettings customerSettings;
    @SerializedName("deliverySettings")
    private DeliverySettings deliverySettings;
    @SerializedName("displaySettings")
    private DisplaySettings displaySettings;
    @SerializedName("favoriteSettings")
    private FavoriteGroupSettings favoriteSettings;
    @SerializedName("loginSettings")
    private LoginSettings loginSettings;
    @SerializedName("memberSettings")
    private MemberSettings memberSettings;
    @SerializedName("membershipConfig")
    private MembershipConfig membershipConfig;
    @SerializedName("mobileSettings")
    private MobileSettings mobileSettings;
    @SerializedName("moduleSettings")
    private ModuleSettings moduleSettings;
    @SerializedName("passwordConfig")
    private PasswordConfig passwordConfig;
    @SerializedName("payTrConfig")
    private PayTrConfig payTrConfig;
    @SerializedName("productSettings")
    private SiteProductSettings productSettings;
    @SerializedName("settings")
    private Settings settings;
    @SerializedName("shopSettings")
    private ShopSettings shopSettings;
    @SerializedName("generalSettings")
    private GeneralSettings generalSettings;
    @SerializedName("storeSettings")
    private StoreSettings storeSettings;
    @SerializedName("currencies")
    private Currencies currencies;
    @SerializedName("languageSettings")
    private LanguageSettings languageSettings;
    /**
     * The primitive switches from here on read false when their key is missing, so "off" and "not
     * sent" look the same. Only the Boolean-typed fields elsewhere in this class can tell the two
     * apart.
     */
    @SerializedName("bagOption")
    private boolean bagOption;
    @SerializedName("giftPackageOption")
    private boolean giftPackageOption;
    /**
     * 0.0 when the key is missing.
     */
    @SerializedName("giftPackagePrice")
    private double giftPackagePrice;
    @SerializedName("individual")
    private boolean individual;
    @SerializedName("member")
    private boolean member;
    @SerializedName("phoneLoginEnabled")
    private boolean phoneLoginEnabled;
    @SerializedName("supportRequestEnabled")
    private boolean supportRequestEnabled;
    @SerializedName("twitterLoginEnabled")
    private boolean twitterLoginEnabled;
    @SerializedName("vatPriceVisible")
    private boolean vatPriceVisible;
    @SerializedName("cityEnabled")
    private boolean cityEnabled;
    @SerializedName("filterVisible")
    private boolean filterVisible;
    /**
     * A top-level switch separate from the memberSettings object. The two are parsed
     * independently, so memberSettings can be filled while this is false.
     */
    @SerializedName("memberSettingsActive")
    private boolean memberSettingsActive;
    @SerializedName("mailVerificationRequired")
    private boolean mailVerificationRequired;
    @SerializedName("restartAfterRegister")
    private boolean restartAfterRegister;
    @SerializedName("useDefaultRegion")
    private boolean useDefaultRegion;
    /**
     * 0 when the key is missing.
     */
    @SerializedName("defaultCountryId")
    private int defaultCountryId;
    @SerializedName("hidePriceForGuests")
    private boolean hidePriceForGuests;

    public AddressSettings getAddressSettings() {
        return this.addressSettings;
    }

    public CustomerSettings getCustomerSettings() {
        return this.customerSettings;
    }

    public DeliverySettings getDeliverySettings() {
        return this.deliverySettings;
    }

    public DisplaySettings getDisplaySettings() {
        return this.displaySettings;
    }

    public FavoriteGroupSettings getFavoriteSettings() {
        return this.favoriteSettings;
    }

    public LoginSettings getLoginSettings() {
        return this.loginSettings;
    }

    public MemberSettings getMemberSettings() {
        return this.memberSettings;
    }

    public MembershipConfig getMembershipConfig() {
        return this.membershipConfig;
    }

    public MobileSettings getMobileSettings() {
        return this.mobileSettings;
    }

    public ModuleSettings getModuleSettings() {
        return this.moduleSettings;
    }

    public PasswordConfig getPasswordConfig() {
        return this.passwordConfig;
    }

    public PayTrConfig getPayTrConfig() {
        return this.payTrConfig;
    }

    public SiteProductSettings getProductSettings() {
        return this.productSettings;
    }

    public Settings getSettings() {
        return this.settings;
    }

    public ShopSettings getShopSettings() {
        return this.shopSettings;
    }

    public GeneralSettings getGeneralSettings() {
        return this.generalSettings;
    }

    public StoreSettings getStoreSettings() {
        return this.storeSettings;
    }

    public Currencies getCurrencies() {
        return this.currencies;
    }

    public LanguageSettings getLanguageSettings() {
        return this.languageSettings;
    }

    public double getGiftPackagePrice() {
        return this.giftPackagePrice;
    }

    public boolean isIndividual() {
        return this.individual;
    }

    public boolean isMember() {
        return this.member;
    }

    public boolean isPhoneLoginEnabled() {
        return this.phoneLoginEnabled;
    }

    public boolean isSupportRequestEnabled() {
        return this.supportRequestEnabled;
    }

    public boolean isTwitterLoginEnabled() {
        return this.twitterLoginEnabled;
    }

    public boolean isVatPriceVisible() {
        return this.vatPriceVisible;
    }

    public boolean isCityEnabled() {
        return this.cityEnabled;
    }

    public boolean isFilterVisible() {
        return this.filterVisible;
    }

    public boolean isMemberSettingsActive() {
        return this.memberSettingsActive;
    }

    public boolean isMailVerificationRequired() {
        return this.mailVerificationRequired;
    }

    public int getDefaultCountryId() {
        return this.defaultCountryId;
    }

    public boolean hasBagOption() {
        return this.bagOption;
    }

    public boolean hasGiftPackageOption() {
        return this.giftPackageOption;
    }

    public boolean getRestartAfterRegister() {
        return this.restartAfterRegister;
    }

    public boolean getUseDefaultRegion() {
        return this.useDefaultRegion;
    }

    public boolean getHidePricesForGuests() {
        return this.hidePriceForGuests;
    }

    public boolean getHidePriceForGuests() {
        return this.hidePriceForGuests;
    }

    /** The session's settings under the name the content page's rows read them by: this answer itself. */
    public UserSession getUserSession() {
        return this;
    }

    public boolean isVatIncludedPrice() {
        return this.vatPriceVisible;
    }

    /**
     * Static, so Gson neither reads nor writes it. Every UserSession, including one freshly parsed
     * from a new settings reply, sees the same value, and the value starts as false in each new
     * process.
     */
    private static boolean loggedIn;

    /** Whether a member is logged in: the flag setLoggedIn(boolean) sets, shared by all instances. */
    public boolean isLoggedIn() {
    return loggedIn;
    }

    /** Also tells the main activity's left menu, which shows the member's name when logged in. */
    public static void setLoggedIn(boolean value) {
    // The flag is set before the event goes out, so a subscriber that calls isLoggedIn while
    // handling the event already sees the new value.
    loggedIn = value;
    // Posts on every call, even when the value has not changed.
    utility.AppEventBus.post(value);
    }

    /** A feature switch of the site settings: whether it is active, and its type. */
    public static final class Feature {
        /**
         * These are false and 0 when the feature object lacks their keys. The whole Feature is
         * null when its own key is missing from the parent object.
         */
        @SerializedName("active")
        private boolean active;
        @SerializedName("type")
        private int type;

        public boolean isActive() {
            return this.active;
        }

        public int getType() {
            return this.type;
        }
    }

    /** Customer settings. */
    public static final class CustomerSettings {
        @SerializedName("favoriteListSettings")
        private FavoriteListSettings favoriteListSettings;

        public FavoriteListSettings getFavoriteListSettings() {
            return this.favoriteListSettings;
        }
    }

    /** Favourite list settings. */
    public static final class FavoriteListSettings {
        @SerializedName("favoriteGroupActive")
        private boolean favoriteGroupActive;

        public boolean isFavoriteGroupActive() {
            return this.favoriteGroupActive;
        }
    }

    /** Delivery settings. */
    public static final class DeliverySettings {
        /**
         * A Boolean rather than a boolean, so null means the key was not sent. Unboxing it
         * directly in an if, a ! or an && throws NullPointerException; compare it with
         * Boolean.TRUE.equals instead.
         */
        @SerializedName("showDeliveryTime")
        private Boolean showDeliveryTime;

        public Boolean getShowDeliveryTime() {
            return this.showDeliveryTime;
        }
    }

    /** Display settings. */
    public static final class DisplaySettings {
        @SerializedName("listSettings")
        private ListSettings listSettings;

        public ListSettings getListSettings() {
            return this.listSettings;
        }
    }

    /** Product list settings. */
    public static final class ListSettings {
        /**
         * cartActionsVisible is a primitive and reads false when missing, while showVariants
         * beside it is a Boolean that can be null.
         */
        @SerializedName("cartActionsVisible")
        private boolean cartActionsVisible;
        /**
         * Null when not sent, so read it with Boolean.TRUE.equals or check it for null before
         * unboxing.
         */
        @SerializedName("showVariants")
        private Boolean showVariants;

        public boolean isCartActionsVisible() {
            return this.cartActionsVisible;
        }

        public Boolean getShowVariants() {
            return this.showVariants;
        }
    }

    /** Favourite settings: the favourite group switch. */
    public static final class FavoriteGroupSettings {
        @SerializedName("favoriteGroup")
        private Feature favoriteGroup;

        public Feature getFavoriteGroup() {
            return this.favoriteGroup;
        }
    }

    /** Member settings. */
    public static final class MemberSettings {
        @SerializedName("memberInfo")
        private MemberInfo memberInfo;
        @SerializedName("loginDisabled")
        private boolean loginDisabled;

        public MemberInfo getMemberInfo() {
            return this.memberInfo;
        }

        public boolean isLoginDisabled() {
            return this.loginDisabled;
        }

        /** Which member fields the register form shows (e.g. "CepTelefonu", the mobile phone). */
        @SerializedName("fields")
        private java.util.List<MemberField> fields;

        /**
         * Never returns null. A missing list gives a new empty ArrayList on each call, so items
         * added to it are not kept. A parsed list is returned itself, so changes made to it stick.
         */
        public java.util.List<MemberField> getFields() {
            return this.fields != null ? this.fields : new java.util.ArrayList<>();
        }
    }

    /** A member field of the register form and whether it shows. */
    public static final class MemberField {
        @SerializedName("fieldName")
        private String fieldName;
        @SerializedName("isActive")
        private boolean isActive;

        public String getFieldName() {
            return this.fieldName;
        }

        public boolean isActive() {
            return this.isActive;
        }
    }

    /** Module switches. isActiveFavorite() gives the favourite settings. */
    public static final class ModuleSettings {
        @SerializedName("activeFavorite")
        private FavoriteSettings activeFavorite;
        @SerializedName("productListIncludeVAT")
        private boolean productListIncludeVAT;

        public boolean isProductListIncludeVAT() {
            return this.productListIncludeVAT;
        }

        /**
         * Returns the FavoriteSettings object, not a boolean, and returns null when
         * "activeFavorite" is missing.
         */
        public FavoriteSettings isActiveFavorite() {
            return this.activeFavorite;
        }
    }

    /** Password settings. */
    public static final class PasswordConfig {
        @SerializedName("rules")
        private PasswordRules rules;

        public PasswordRules getRules() {
            return this.rules;
        }
    }

    /** Password rules. */
    public static final class PasswordRules {
        /**
         * 0 when the rules object lacks the key.
         */
        @SerializedName("minLength")
        private int minLength;

        public int getMinLength() {
            return this.minLength;
        }
    }

    /** General site settings. */
    public static final class Settings {
        /**
         * Filled from the nested "settings" object, apart from the top-level addressSettings
         * field. The two are parsed independently, so either can be null while the other is set.
         */
        @SerializedName("addressSettings")
        private AddressSettings addressSettings;
        @SerializedName("cartSettings")
        private CartSettings cartSettings;
        /**
         * favoriteGroup here is separate from FavoriteGroupSettings.favoriteGroup, which comes
         * from another part of the JSON, and the two values can differ.
         */
        @SerializedName("deliveryOptions")
        private Feature deliveryOptions;
        @SerializedName("favoriteGroup")
        private Feature favoriteGroup;
        @SerializedName("productDetailSettings")
        private ProductDetailSettings productDetailSettings;
        @SerializedName("searchConfig")
        private SearchConfig searchConfig;
        @SerializedName("region")
        private Region region;
        /**
         * A second RegionSettings, read from a different JSON path than
         * StoreSettings.regionSettings; nothing keeps the two in step.
         */
        @SerializedName("regionSettings")
        private RegionSettings regionSettings;
        @SerializedName("showVat")
        private boolean showVat;

        public AddressSettings getAddressSettings() {
            return this.addressSettings;
        }

        public CartSettings getCartSettings() {
            return this.cartSettings;
        }

        public Feature getDeliveryOptions() {
            return this.deliveryOptions;
        }

        public Feature getFavoriteGroup() {
            return this.favoriteGroup;
        }

        public ProductDetailSettings getProductDetailSettings() {
            return this.productDetailSettings;
        }

        public SearchConfig getSearchConfig() {
            return this.searchConfig;
        }

        public Region getRegion() {
            return this.region;
        }

        public RegionSettings getRegionSettings() {
            return this.regionSettings;
        }

        public boolean getShowVat() {
            return this.showVat;
        }
    }

    /** Cart switch of the site settings. */
    public static final class CartSettings {
        /**
         * false when the key is missing. A missing cartSettings object gives null from
         * getCartSettings instead, so it never reaches this field.
         */
        @SerializedName("cartEnabled")
        private boolean cartEnabled;

        public boolean isCartEnabled() {
            return this.cartEnabled;
        }
    }

    /** Product detail page settings. */
    public static final class ProductDetailSettings {
        @SerializedName("brandLogoVisible")
        private boolean brandLogoVisible;
        @SerializedName("showProductRateActive")
        private boolean showProductRateActive;
        @SerializedName("productRatingActive")
        private boolean productRatingActive;
        @SerializedName("orderWithPhoneActive")
        private boolean orderWithPhoneActive;
        /**
         * The same key as FavoriteListSettings.favoriteGroupActive, but read from the product
         * detail settings, so the two values can differ.
         */
        @SerializedName("favoriteGroupActive")
        private boolean favoriteGroupActive;

        public boolean isBrandLogoVisible() {
            return this.brandLogoVisible;
        }

        public boolean isShowProductRateActive() {
            return this.showProductRateActive;
        }

        public boolean isProductRatingActive() {
            return this.productRatingActive;
        }

        public boolean isOrderWithPhoneActive() {
            return this.orderWithPhoneActive;
        }

        public boolean isFavoriteGroupActive() {
            return this.favoriteGroupActive;
        }
    }

    /** Search page settings. */
    public static final class SearchConfig {
        @SerializedName("template")
        private SearchTemplate template;
        @SerializedName("searchSections")
        private SearchSections searchSections;

        public SearchTemplate getTemplate() {
            return this.template;
        }

        public SearchSections getSearchSections() {
            return this.searchSections;
        }
    }

    /** Which search page template is used. */
    public static final class SearchTemplate {
        /**
         * 0 when the template object lacks the key.
         */
        @SerializedName("number")
        private int number;

        public int getNumber() {
            return this.number;
        }
    }

    /** The sections of the search page. */
    public static final class SearchSections {
        /**
         * Null, not an empty list, when "items" is missing; unlike MemberSettings.getFields, no
         * empty list is put in its place.
         */
        @SerializedName("items")
        private List<SearchSection> items;

        public List<SearchSection> getItems() {
            return this.items;
        }
    }

    /** Region settings of the site: whether a region must be picked. */
    public static final class Region {
        @SerializedName("required")
        private boolean required;

        public boolean isRequired() {
            return this.required;
        }
    }

    /** Shop settings. */
    public static final class ShopSettings {
        @SerializedName("favoriteSettings")
        private Feature favoriteSettings;
        /**
         * A Boolean that is null when the key is missing, so unboxing it directly throws
         * NullPointerException.
         */
        @SerializedName("productVATIncluded")
        private Boolean productVATIncluded;

        public Feature getFavoriteSettings() {
            return this.favoriteSettings;
        }

        public Boolean getProductVATIncluded() {
            return this.productVATIncluded;
        }
    }

    /** General settings. */
    public static final class GeneralSettings {
        @SerializedName("favoriteSettings")
        private GeneralFavoriteSettings favoriteSettings;
        @SerializedName("productSettings")
        private GeneralProductSettings productSettings;

        public GeneralFavoriteSettings getFavoriteSettings() {
            return this.favoriteSettings;
        }

        public GeneralProductSettings getProductSettings() {
            return this.productSettings;
        }
    }

    /** Favourite list switch. */
    public static final class GeneralFavoriteSettings {
        @SerializedName("groupListEnabled")
        private boolean groupListEnabled;

        public boolean isGroupListEnabled() {
            return this.groupListEnabled;
        }
    }

    /** Product settings. */
    public static final class GeneralProductSettings {
        @SerializedName("stockInfoVisible")
        private boolean stockInfoVisible;

        public boolean isStockInfoVisible() {
            return this.stockInfoVisible;
        }
    }

    /** Store settings. */
    public static final class StoreSettings {
        @SerializedName("regionSettings")
        private RegionSettings regionSettings;

        public RegionSettings getRegionSettings() {
            return this.regionSettings;
        }
    }

    /** The currencies of the site: codes joined in one string. */
    public static final class Currencies {
        /**
         * One string, not a list, so splitting it into codes is up to the caller. Null when the
         * key is missing.
         */
        @SerializedName("codes")
        private String codes;

        public String getCodes() {
            return this.codes;
        }
    }

    /** The languages of the site: codes joined in one string ("tr,en"). */
    public static final class LanguageSettings {
        /**
         * Gson matches this key letter for letter, so the string must stay exactly as the server
         * sends it even if the field is renamed. The value is null when missing; otherwise
         * splitting "tr,en" on the comma gives "tr" and "en".
         */
        @SerializedName("avilableLanguages")
        private String avilableLanguages;

        public String getAvilableLanguages() {
            return this.avilableLanguages;
        }
    }

    /** The cart's total as the cart screen last showed it below the free shipping limit. */
    private transient CartAmount cartAmount;

    /**
     * Created on the first call and then kept, so all callers of one settings object share one
     * CartAmount. Because the field is transient, Gson neither reads nor writes it. A newly parsed
     * settings object starts without one, and the first call gives an amount of 0.0.
     */
    public final CartAmount getCartAmount() {
        if (cartAmount == null) {
            cartAmount = new CartAmount();
        }
        return cartAmount;
    }

    /** The amount of the member's cart. */
    public static final class CartAmount implements java.io.Serializable {
        /**
         * 0.0 until update is first called.
         */
        private double amount;

        /**
         * Replaces the stored total; it does not add to it.
         */
        public void update(double amount) {
            this.amount = amount;
        }

        public double getAmount() {
            return amount;
        }
    }

    // Checkout: the options the checkout screen offers and the rules it checks
    @SerializedName("giftPackageActive")
    private boolean giftPackageActive;
    /**
     * These checkout fields are top-level keys of the same JSON object as the settings above, even
     * though they are declared after the nested classes.
     */
    @SerializedName("storeDeliveryActive")
    private boolean storeDeliveryActive;
    @SerializedName("deliveryPackageActive")
    private boolean deliveryPackageActive;
    @SerializedName("companyInfo")
    private String companyInfo;
    /**
     * vatHidden is its own key, read separately from vatPriceVisible and showVat. Nothing here
     * keeps the three consistent.
     */
    @SerializedName("vatHidden")
    private boolean vatHidden;
    @SerializedName("regionSelectionOptional")
    private Boolean regionSelectionOptional;
    @SerializedName("orderNoteRequired")
    private boolean orderNoteRequired;
    @SerializedName("modules")
    private Modules modules;

    /**
     * Reads the "giftPackageActive" key, not the "giftPackageOption" key behind
     * hasGiftPackageOption, so the server can set the two differently.
     */
    public boolean isGiftPackageActive() {
        return giftPackageActive;
    }

    public boolean isStoreDeliveryActive() {
        return storeDeliveryActive;
    }

    public boolean isDeliveryPackageActive() {
        return deliveryPackageActive;
    }

    /**
     * Null when the key is missing; otherwise the text is returned as sent.
     */
    public String getCompanyInfo() {
        return companyInfo;
    }

    public boolean isVatHidden() {
        return vatHidden;
    }

    /**
     * Returns the Boolean wrapper, so a caller writing if (isRegionSelectionOptional()) throws
     * NullPointerException when the key was not sent.
     */
    public Boolean isRegionSelectionOptional() {
        return regionSelectionOptional;
    }

    public boolean isOrderNoteRequired() {
        return orderNoteRequired;
    }

    public Modules getModules() {
        return modules;
    }

    /** The site's modules the checkout asks about. */
    public static final class Modules {
        /**
         * Null when the modules object lacks "regionSelection", so
         * getModules().getRegionSelection().isActive() needs a null check at each step.
         */
        @SerializedName("regionSelection")
        private Feature regionSelection;

        public Feature getRegionSelection() {
            return regionSelection;
        }
    }
}
