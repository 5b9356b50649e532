package api.response;

import android.support.v4.media.d_2;
import app.model.SortItem;
import b9.c_2;
import bi.v_2;
import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so the field names and types form its serialized shape. Changing them stops older
 * serialized instances from reading back. Every SortItem in the list must also be serializable for
 * writing to succeed.
 */
public final class SortingVariablesResponse implements Serializable {
    @c_2("errorCode")
    private String errorCode;
    @c_2("errorMessage")
    private String errorMessage;
    @c_2("isError")
    private boolean isError;
    @c_2("sortingVariables")
    private List<SortItem> sortingVariables;

    /**
     * Returns the stored list, not a copy.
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
        if (!v_2.i(this.sortingVariables, sortingVariablesResponse.sortingVariables)) {
            return false;
        }
        if (this.isError != sortingVariablesResponse.isError) {
            return false;
        }
        if (!v_2.i(this.errorCode, sortingVariablesResponse.errorCode)) {
            return false;
        }
        if (!v_2.i(this.errorMessage, sortingVariablesResponse.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order equals compares them: sortingVariables, isError,
        // errorCode, errorMessage.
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
