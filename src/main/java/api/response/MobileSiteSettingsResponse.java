/*
 * Holds the site-wide settings reply, filled from the JSON key named on each field: social media,
 * order, cart, payment, balance, login, permission text, contact, product and mobile settings,
 * plus checkout note and cargo options in three nested classes. Nothing in the class assigns a
 * field, so every value comes from the JSON and stays null or false when its key is absent.
 * equals, hashCode and toString cover only eight of the fields; the others take no part in
 * comparisons or hashing.
 */
package api.response;

import android.support.v4.media.d_2;
import app.model.BalanceSettings;
import app.model.CartMobileSiteSettings;
import app.model.LoginSettings;
import app.model.OrderSettings;
import app.model.PaymentServices;
import app.model.SocialMedia;
import com.google.gson.annotations.SerializedName;

import app.model.MobileSettings;
import kotlin.jvm.internal.Intrinsics;

public final class MobileSiteSettingsResponse {
    @SerializedName("productSettings")
    private app.model.SiteProductSettings productSettings;
    @SerializedName("hidePriceForGuests")
    private boolean hidePriceForGuests;

    /**
     * The JSON key nativeUygulamaBilgileri maps to appSettings, which getAppSettings,
     * getLoginSettings and getAppSettingsOrDefault all read.
     */
    @SerializedName("nativeUygulamaBilgileri")
    private LoginSettings appSettings;
    @SerializedName("bakiyeAyarlari")
    private BalanceSettings balanceSettings;
    @SerializedName("cart")
    private CartMobileSiteSettings cart;
    @SerializedName("order")
    private OrderSettings order;
    @SerializedName("paymentServices")
    private PaymentServices paymentServices;
    @SerializedName("permissionTexts")
    private PermissionTexts permissionTexts;
    @SerializedName("socialMedia")
    private SocialMedia socialMedia;
    /**
     * A primitive boolean, so a reply without smsDogrulamaZorunlu reads as false.
     */
    @SerializedName("smsDogrulamaZorunlu")
    private boolean isSmsVerificationRequired;
    /**
     * mobileSettings and settings share the MobileSettings type but come from separate JSON keys,
     * so either can be present without the other.
     */
    @SerializedName("mobileSettings")
    private MobileSettings mobileSettings;
    @SerializedName("settings")
    private MobileSettings settings;
    @SerializedName("contactSettings")
    private app.model.ContactSettings contactSettings;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileSiteSettingsResponse)) {
            return false;
        }
        MobileSiteSettingsResponse other = (MobileSiteSettingsResponse) obj;
        // Only eight fields decide equality; two replies that differ just in productSettings,
        // hidePriceForGuests, mobileSettings, settings, contactSettings, orderNoteSettings or
        // general still compare equal.
        return Intrinsics.areEqual(this.socialMedia, other.socialMedia) && Intrinsics.areEqual(this.order, other.order) && Intrinsics.areEqual(this.cart, other.cart) && Intrinsics.areEqual(this.paymentServices, other.paymentServices) && Intrinsics.areEqual(this.appSettings, other.appSettings) && Intrinsics.areEqual(this.balanceSettings, other.balanceSettings) && this.isSmsVerificationRequired == other.isSmsVerificationRequired && Intrinsics.areEqual(this.permissionTexts, other.permissionTexts);
    }

    public final LoginSettings getAppSettings() {
        return this.appSettings;
    }

    public final LoginSettings getAppSettingsOrDefault() {
        LoginSettings loginSettings = this.appSettings;
        // When appSettings is null, builds a new LoginSettings from the fixed argument list shown,
        // so callers always get an object; the result is not stored, so repeated calls return
        // different instances.
        return loginSettings != null ? loginSettings : new LoginSettings(false, null, false, false, false, false, null, false, false, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, 33554431);
    }

    /** The native app's settings, under the name the contact screen and the cart read them by. */
    public final LoginSettings getLoginSettings() {
        return getAppSettings();
    }

    /** The contact screen's WhatsApp line and map place. */
    public final app.model.ContactSettings getContactSettings() {
        return this.contactSettings;
    }

    public final BalanceSettings getBalanceSettings() {
        return this.balanceSettings;
    }

    public final CartMobileSiteSettings getCart() {
        return this.cart;
    }

    public final OrderSettings getOrder() {
        return this.order;
    }

    public final PaymentServices getPaymentServices() {
        return this.paymentServices;
    }

    public final PermissionTexts getPermissionTexts() {
        return this.permissionTexts;
    }

    public final SocialMedia getSocialMedia() {
        return this.socialMedia;
    }

    @Override
    public int hashCode() {
        // socialMedia, cart and paymentServices have hashCode called on them directly, while
        // order, appSettings, balanceSettings and permissionTexts add 0 when null, so hashing
        // needs the first three present.
        int socialMediaHash = this.socialMedia.hashCode() * 31;
        OrderSettings orderSettings = this.order;
        int permissionTextsHash = 0;
        // Each step adds the next field's hash and multiplies by 31, in the same field order
        // equals uses; int overflow wraps without error.
        int cartHash = (this.cart.hashCode() + (socialMediaHash + (orderSettings == null ? 0 : orderSettings.hashCode())) * 31) * 31;
        int paymentServicesHash = (this.paymentServices.hashCode() + cartHash) * 31;
        LoginSettings loginSettings = this.appSettings;
        int appSettingsHash = (paymentServicesHash + (loginSettings == null ? 0 : loginSettings.hashCode())) * 31;
        BalanceSettings balance = this.balanceSettings;
        int balanceSettingsHash = (appSettingsHash + (balance == null ? 0 : balance.hashCode())) * 31;
        boolean smsRequired = this.isSmsVerificationRequired;
        if (smsRequired) {
            smsRequired = true;
        }
        // The SMS flag adds 1 when true and 0 when false before the last multiply by 31, leaving
        // permissionTexts' hash as the final term, added unmultiplied.
        int smsHash = (balanceSettingsHash + (smsRequired ? 1 : 0)) * 31;
        PermissionTexts texts = this.permissionTexts;
        if (texts != null) {
            permissionTextsHash = texts.hashCode();
        }
        return smsHash + permissionTextsHash;
    }

    public final boolean isSmsVerificationRequired() {
        return this.isSmsVerificationRequired;
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.v("MobileSiteSettingsResponse(socialMedia=");
        builder.append(this.socialMedia);
        builder.append(", order=");
        builder.append(this.order);
        builder.append(", cart=");
        builder.append(this.cart);
        builder.append(", paymentServices=");
        builder.append(this.paymentServices);
        builder.append(", appSettings=");
        builder.append(this.appSettings);
        builder.append(", balanceSettings=");
        builder.append(this.balanceSettings);
        builder.append(", isSmsVerificationRequired=");
        builder.append(this.isSmsVerificationRequired);
        builder.append(", permissionTexts=");
        builder.append(this.permissionTexts);
        builder.append(')');
        return builder.toString();
    }

    /** The mobile app's own settings. */
    public MobileSettings getMobileSettings() {
        return this.mobileSettings;
    }

    /** The settings of the app's screens: the left menu rows, the search hint. */
    public MobileSettings getSettings() {
        return this.settings;
    }

    /** How products are shown in lists. */
    public app.model.SiteProductSettings getProductSettings() {
        return this.productSettings;
    }

    /** Whether guests see no prices. */
    public boolean getHidePriceForGuests() {
        // False when the reply has no hidePriceForGuests key.
        return this.hidePriceForGuests;
    }

    /** The cart's names for the app settings and the cart settings. */
    public final CartMobileSiteSettings getCartMobileSiteSettings() {
        // Returns the same cart object as getCart.
        return this.cart;
    }

    // Checkout
    @SerializedName("orderNoteSettings")
    private OrderNoteSettings orderNoteSettings;
    /**
     * Read as general.cargo.autoSelectFirstCargo; each level is null when its key is missing, so
     * readers must check general and its cargo before reading the flag.
     */
    @SerializedName("general")
    private General general;

    public OrderNoteSettings getOrderNoteSettings() {
        return orderNoteSettings;
    }

    public General getGeneral() {
        return general;
    }

    /** Whether the checkout's order note box shows, and how long a note may be. */
    public static final class OrderNoteSettings {
        /**
         * Reads false when the key is absent, so missing note settings count as not disabled.
         */
        @SerializedName("isDisabled")
        private boolean isDisabled;
        /**
         * Boxed so a missing maxLength stays null rather than 0; unboxing it without a null check
         * throws NullPointerException.
         */
        @SerializedName("maxLength")
        private Integer maxLength;

        public boolean isDisabled() {
            return isDisabled;
        }

        public Integer getMaxLength() {
            return maxLength;
        }
    }

    public static final class General {
        @SerializedName("cargo")
        private Cargo cargo;

        public Cargo getCargo() {
            return cargo;
        }
    }

    /** Whether the checkout picks the first cargo option by itself. */
    public static final class Cargo {
        /**
         * Reads false when the key is missing.
         */
        @SerializedName("autoSelectFirstCargo")
        private boolean autoSelectFirstCargo;

        public boolean getAutoSelectFirstCargo() {
            return autoSelectFirstCargo;
        }
    }
}
