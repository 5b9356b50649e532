package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The currency and language of a culture (CultureSettingsResponse."cultureInfo"); empty until the
 * server has answered.
 */
public final class CultureInfo implements Serializable {
    @SerializedName("currency")
    private String currency = "";
    @SerializedName("language")
    private String language = "";

    public String getCurrency() {
        return this.currency;
    }

    public String getLanguage() {
        return this.language;
    }
}
