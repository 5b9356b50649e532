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
}
