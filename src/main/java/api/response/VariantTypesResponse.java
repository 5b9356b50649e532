/*
 * Receives the variant types list, sent under "model", with the isError flag and the error code
 * and message. Only the list has a getter, and it returns the held list itself.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import app.model.VariantType;
import java.util.ArrayList;

/**
 * VariantType model that received from server
 */
public final class VariantTypesResponse
{
    /**
     * The JSON key "model" is mapped to a field with a different name, as AppUpdateResponse does
     * for its version object.
     */
    @SerializedName("model")
    private ArrayList<VariantType> variantType;

    @SerializedName("isError")
    private boolean isError;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VariantTypesResponse)) return false;

        VariantTypesResponse that = (VariantTypesResponse) o;

        // The list comparison treats two nulls as equal, depends on element order and relies on
        // VariantType's own equals.
        if (!Intrinsics.areEqual(variantType, that.variantType)) return false;
        if (isError != that.isError) return false;
        if (!Intrinsics.areEqual(errorCode, that.errorCode)) return false;
        if (!Intrinsics.areEqual(errorMessage, that.errorMessage)) return false;

        return true;
    }

    @Override public int hashCode() {
        // The list and both error strings must be non-null. With an empty list and isError true,
        // the first two steps give 1 and 31 * 1 + 1 = 32.
        int result = variantType.hashCode();
        result = 31 * result + (isError ? 1 : 0);
        result = 31 * result + errorCode.hashCode();
        result = 31 * result + errorMessage.hashCode();
        return result;
    }

    @Override public String toString() {
        return "VariantTypesResponse(variantType=" + variantType + ", " +
                "isError=" + isError + ", " +
                "errorCode=" + errorCode + ", " +
                "errorMessage=" + errorMessage + ")";
    }

    public final ArrayList<VariantType> getVariantType() {
        return variantType;
    }
}
