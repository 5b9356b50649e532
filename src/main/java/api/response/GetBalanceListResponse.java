/*
 * Bundles the balances under "balanceList" and the history entries under "history" with the shared
 * error fields. Both list getters return the held list itself, so a caller that changes the list
 * changes this object. Equality, hashing and the text form walk the five fields in the same order.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Model that receives balance response from server
 */
public final class GetBalanceListResponse implements Serializable
{
    @SerializedName("balanceList")
    private ArrayList<Balance> balanceList;

    @SerializedName("history")
    private ArrayList<History> history;
    /**
     * These have no annotation, so their JSON keys are the field names as the reader's naming
     * policy maps them.
     */
    private boolean isError;
    private String errorCode;
    private String errorMessage;

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GetBalanceListResponse)) return false;

        GetBalanceListResponse that = (GetBalanceListResponse) o;

        if (!Intrinsics.areEqual(balanceList, that.balanceList)) return false;
        if (!Intrinsics.areEqual(history, that.history)) return false;
        if (isError != that.isError) return false;
        if (!Intrinsics.areEqual(errorCode, that.errorCode)) return false;
        if (!Intrinsics.areEqual(errorMessage, that.errorMessage)) return false;

        return true;
    }

    /**
     * Each reference field is dereferenced, so both lists and both error strings must be non-null.
     * An empty list still adds its list hash of 1.
     */
    @Override public int hashCode() {
        int result = balanceList.hashCode();
        result = 31 * result + history.hashCode();
        result = 31 * result + (isError ? 1 : 0);
        result = 31 * result + errorCode.hashCode();
        result = 31 * result + errorMessage.hashCode();
        return result;
    }

    @Override public String toString() {
        return "GetBalanceListResponse(balanceList=" + balanceList + ", " +
                "history=" + history + ", " +
                "isError=" + isError + ", " +
                "errorCode=" + errorCode + ", " +
                "errorMessage=" + errorMessage + ")";
    }

    public final ArrayList<Balance> getBalanceList() {
        return balanceList;
    }

    public final ArrayList<History> getHistory() {
        return history;
    }
}
