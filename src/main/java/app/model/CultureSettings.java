package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Language and currency settings sent with requests (CultureSettingsResponse."cultureSettings").
 */
public final class CultureSettings implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("cultureCode")
    private String cultureCode;

    public CultureSettings() {
    }

    public String getId() {
        return this.id;
    }

    public String getCultureCode() {
        return this.cultureCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** The currency's ISO code, e.g. TRY. */
    @SerializedName("currency")
    private String currency = "";
    /** The language code, e.g. tr. */
    @SerializedName("language")
    private String language = "";
    /** The currency the user picked, sent with product list requests. */
    @SerializedName("selectedCurrency")
    private String selectedCurrency;

    public String getCurrency() {
        return this.currency;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getSelectedCurrency() {
        return this.selectedCurrency;
    }

    public void setSelectedCurrency(String selectedCurrency) {
        this.selectedCurrency = selectedCurrency;
    }

    /** The separators amounts are written with (the cart keeps the culture only when both are set). */
    @SerializedName("appDecimalSeparator")
    private String appDecimalSeparator = "";
    @SerializedName("appGroupSeparator")
    private String appGroupSeparator = "";

    public String getAppDecimalSeparator() {
        return appDecimalSeparator != null ? appDecimalSeparator : "";
    }

    public String getAppGroupSeparator() {
        return appGroupSeparator != null ? appGroupSeparator : "";
    }
}
