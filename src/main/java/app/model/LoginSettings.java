/*
 * Holds the app-wide switches and nested settings objects, filled either by Gson from JSON keys or
 * field by field by the long constructor. Getters return the stored values, with two exceptions:
 * getPermissionTexts and getCaptchaAuthentication replace a null with an empty map or a new
 * all-false CaptchaAuthentication. getProductSettings, getMobileProductSettings and
 * getProductListSettings all read the one productSettings field. productOptionSettings,
 * permissionTexts and captchaAuthentication have no constructor parameter, so an instance built by
 * the constructor leaves them null. For those built that way, only the two fallback getters keep
 * callers from seeing null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The native app settings (MobileSiteSettingsResponse."nativeUygulamaBilgileri", getAppSettings()). Other names in
 * the code: app.model.AppSettings, model.AppSettings. getProductSettings(), getMobileProductSettings() and
 * getProductListSettings() give the same MobileProductSettings. UserSession.getLoginSettings() gives this class too
 * (getAddress, getPhone, isEnabled).
 */
public final class LoginSettings {
    /**
     * Only the JSON key sets this field; the constructor leaves it null. getProductOptionSettings
     * then returns that null unchanged.
     */
    @SerializedName("productOptionSettings")
    private ProductOptionSettings productOptionSettings;

    @SerializedName("barcodeScannerEnabled")
    private boolean barcodeScannerEnabled;
    @SerializedName("address")
    private String address;
    @SerializedName("voiceSearchEnabled")
    private boolean voiceSearchEnabled;
    @SerializedName("loginEnabled")
    private boolean loginEnabled;
    @SerializedName("socialLoginEnabled")
    private boolean socialLoginEnabled;
    @SerializedName("facebookLoginEnabled")
    private boolean facebookLoginEnabled;
    @SerializedName("phone")
    private String phone;
    @SerializedName("googleLoginEnabled")
    private boolean googleLoginEnabled;
    @SerializedName("priceAlarmEnabled")
    private boolean priceAlarmEnabled;
    @SerializedName("cartSettings")
    private CartSettings cartSettings;
    @SerializedName("fastShippingSettings")
    private FastShippingSettings fastShippingSettings;
    @SerializedName("productSettings")
    private MobileProductSettings productSettings;
    @SerializedName("mobileSettings")
    private MobileSettings mobileSettings;
    @SerializedName("shippingSettings")
    private ShippingSettings shippingSettings;
    @SerializedName("balanceSettings")
    private BalanceSettings balanceSettings;
    @SerializedName("evmeRiaEnabled")
    private boolean evmeRiaEnabled;
    @SerializedName("showShippingPrice")
    private boolean showShippingPrice;
    /** Texts the app shows by key (the cart dialog takes the keys). */
    @SerializedName("permissionTexts")
    private Map<String, String> permissionTexts;
    @SerializedName("enabled")
    private boolean enabled;

    public Map<String, String> getPermissionTexts() {
        // A null map becomes Collections.emptyMap(), which is immutable, so a put on it throws
        // UnsupportedOperationException. A map parsed from JSON is returned as the live stored
        // object.
        return this.permissionTexts != null ? this.permissionTexts : java.util.Collections.emptyMap();
    }

    public boolean isBarcodeScannerEnabled() {
        return this.barcodeScannerEnabled;
    }

    public String getAddress() {
        return this.address;
    }

    public boolean isVoiceSearchEnabled() {
        return this.voiceSearchEnabled;
    }

    public boolean isLoginEnabled() {
        return this.loginEnabled;
    }

    public boolean isSocialLoginEnabled() {
        return this.socialLoginEnabled;
    }

    public boolean isFacebookLoginEnabled() {
        return this.facebookLoginEnabled;
    }

    public String getPhone() {
        return this.phone;
    }

    public boolean isGoogleLoginEnabled() {
        return this.googleLoginEnabled;
    }

    public boolean isPriceAlarmEnabled() {
        return this.priceAlarmEnabled;
    }

    public CartSettings getCartSettings() {
        return this.cartSettings;
    }

    public FastShippingSettings getFastShippingSettings() {
        return this.fastShippingSettings;
    }

    public MobileProductSettings getProductSettings() {
        return this.productSettings;
    }

    public MobileSettings getMobileSettings() {
        return this.mobileSettings;
    }

    public ShippingSettings getShippingSettings() {
        return this.shippingSettings;
    }

    public BalanceSettings getBalanceSettings() {
        return this.balanceSettings;
    }

    public boolean isEvmeRiaEnabled() {
        return this.evmeRiaEnabled;
    }

    public boolean isShowShippingPrice() {
        return this.showShippingPrice;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * This reads the same productSettings field as getProductSettings and getProductListSettings.
     * All three always return the identical object or the same null.
     */
    public MobileProductSettings getMobileProductSettings() {
        return this.productSettings;
    }

    public MobileProductSettings getProductListSettings() {
        return this.productSettings;
    }

    /**
     * The constructor MobileSiteSettingsResponse.getAppSettingsOrDefault calls: the 25 values in declaration
     * order and, last, the mask of the values left at their default (a Kotlin default-arguments constructor).
     * The code reads no member for the slots named unusedN, so their values are not kept.
     */
    public LoginSettings(boolean barcodeScannerEnabled, String address, boolean voiceSearchEnabled, boolean loginEnabled,
        boolean socialLoginEnabled, boolean facebookLoginEnabled, String phone, boolean googleLoginEnabled,
        boolean priceAlarmEnabled, CartSettings cartSettings, FastShippingSettings fastShippingSettings,
        MobileProductSettings productSettings, MobileSettings mobileSettings, ShippingSettings shippingSettings,
        BalanceSettings balanceSettings, Object unused15, Object unused16, boolean evmeRiaEnabled,
        boolean showShippingPrice, boolean enabled, boolean unused20, Object unused21, boolean unused22,
        boolean unused23, boolean unused24, int mask) {
    // Each argument is stored as passed, in declaration order. No default is filled in here for
    // any slot, whatever bits mask holds.
    this.barcodeScannerEnabled = barcodeScannerEnabled;
    this.address = address;
    this.voiceSearchEnabled = voiceSearchEnabled;
    this.loginEnabled = loginEnabled;
    this.socialLoginEnabled = socialLoginEnabled;
    this.facebookLoginEnabled = facebookLoginEnabled;
    this.phone = phone;
    this.googleLoginEnabled = googleLoginEnabled;
    this.priceAlarmEnabled = priceAlarmEnabled;
    // Nested settings objects are kept as the very references passed in. A null argument makes the
    // matching getter return null.
    this.cartSettings = cartSettings;
    this.fastShippingSettings = fastShippingSettings;
    this.productSettings = productSettings;
    this.mobileSettings = mobileSettings;
    this.shippingSettings = shippingSettings;
    this.balanceSettings = balanceSettings;
    this.evmeRiaEnabled = evmeRiaEnabled;
    this.showShippingPrice = showShippingPrice;
    this.enabled = enabled;
    }

    /** How a product's options sit under it: orientation 0 side by side, otherwise stacked. */
    public ProductOptionSettings getProductOptionSettings() {
        // Returns null when the JSON had no productOptionSettings key or the object came from the
        // constructor, so check for null before calling getOrientation.
        return this.productOptionSettings;
    }

    /**
     * Gson fills this nested object, which holds a single int. When the orientation key is absent
     * it stays 0, the side-by-side case.
     */
    public static final class ProductOptionSettings {
        @SerializedName("orientation")
        private int orientation;

        public int getOrientation() {
            return orientation;
        }
    }

    /** Whether screens show the captcha check (the order detail); off when the settings do not say. */
    @SerializedName("captchaAuthentication")
    private CaptchaAuthentication captchaAuthentication;

    public CaptchaAuthentication getCaptchaAuthentication() {
        // While the field is null, each call builds a new CaptchaAuthentication whose visible is
        // false, so the check stays hidden. The fallback is not stored, so two calls return
        // different objects and anything set on one is not seen by the next.
        return this.captchaAuthentication != null ? this.captchaAuthentication : new CaptchaAuthentication();
    }

    /** The captcha settings of the app. */
    public static final class CaptchaAuthentication {
        /**
         * This flag is primitive, so a captcha object that lacks the visible key also reads false.
         */
        @SerializedName("visible")
        private boolean visible;

        public boolean getVisible() {
            return this.visible;
        }
    }
}
