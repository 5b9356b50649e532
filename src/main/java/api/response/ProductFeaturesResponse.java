/*
 * Gson fills a product description and a list of technical details from JSON, and getters expose
 * both. Equality, hashing and the text form all use the two fields together.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.model.TechnicalDetail;

public final class ProductFeaturesResponse {

    @SerializedName("description")
    private String description;
    @SerializedName("technicalDetails")
    private ArrayList<TechnicalDetail> technicalDetails;

    public final String getDescription() {
        return this.description;
    }

    public final ArrayList<TechnicalDetail> getTechnicalDetails() {
        return this.technicalDetails;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ProductFeaturesResponse)) {
                return false;
            }
            ProductFeaturesResponse productFeaturesResponse = (ProductFeaturesResponse) other;
            // The comparison is null-safe, so two null descriptions count as equal here.
            if (!Intrinsics.areEqual(this.description, productFeaturesResponse.description) || !Intrinsics.areEqual(this.technicalDetails, productFeaturesResponse.technicalDetails)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // With description hash d and list hash t, the result is d*31+t; this calls hashCode on
        // both fields, so each must be non-null.
        int hashCode = this.description.hashCode() * 31;
        return hashCode + this.technicalDetails.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProductFeaturesResponse(description=");
        sb.append(this.description);
        sb.append(", technicalDetails=");
        sb.append(this.technicalDetails);
        sb.append(")");
        return sb.toString();
    }
}
