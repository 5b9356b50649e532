/*
 * Delivers the sort options the server offers, read by Gson from "sortingVariables" into a list of
 * SortItem, along with the error flag, code and message. Only the list has a getter. The class
 * implements Serializable; Java serialization of an instance also needs the SortItem entries to be
 * serializable, or writing fails with NotSerializableException.
 */
package api.response;

import android.support.v4.media.d_2;
import app.model.SortItem;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;

public final class SortingVariablesResponse implements Serializable {
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("isError")
    private boolean isError;
    @SerializedName("sortingVariables")
    private List<SortItem> sortingVariables;

    /**
     * Returns the stored list itself, so changes made through it alter this response.
     */
    public final List<SortItem> getSortingVariables() {
        return this.sortingVariables;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SortingVariablesResponse)) {
            return false;
        }
        SortingVariablesResponse sortingVariablesResponse = (SortingVariablesResponse) other;
        if (!Intrinsics.areEqual(this.sortingVariables, sortingVariablesResponse.sortingVariables)) {
            return false;
        }
        if (this.isError != sortingVariablesResponse.isError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, sortingVariablesResponse.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, sortingVariablesResponse.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The list hash leads, times 31. isError then adds 0 or 1 before another multiply by 31,
        // so an empty list in an error answer gives (31 + 1) * 31 = 992 before the strings are
        // added.
        int hashCode = this.sortingVariables.hashCode() * 31;
        int errorFlag = this.isError ? 1 : 0;
        return this.errorMessage.hashCode() + d_2.d(this.errorCode, (hashCode + errorFlag) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.v("SortingVariablesResponse(sortingVariables=");
        builder.append(this.sortingVariables);
        builder.append(", isError=");
        builder.append(this.isError);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        return d_2.r(builder, this.errorMessage, ')');
    }
}
