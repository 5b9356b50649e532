package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One technical detail of a product (ProductFeaturesResponse."technicalDetails"): a name and its value.
 */
public final class TechnicalDetail {
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }
}
