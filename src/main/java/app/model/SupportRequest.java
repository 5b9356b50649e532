/*
 * Holds a support ticket response read from JSON: the ticket list plus an error flag, message and
 * code. Only the ticket list has a getter, and the error fields appear in equals, hashCode and
 * toString. Nothing in the class sets the fields, so an instance made without JSON holds a null
 * list, false, a null message and 0.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class SupportRequest {
    @SerializedName("tickets") private ArrayList<SupportTicket> ticketList;
    @SerializedName("isError") private boolean isError;
    @SerializedName("errorMessage") private String errorMessage;
    @SerializedName("errorCode") private int errorCode;

    /**
     * Returns the stored list itself, which stays null when the JSON had no tickets key.
     */
    public final ArrayList<SupportTicket> getTicketList() {
        return this.ticketList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SupportRequest) {
                SupportRequest supportRequest = (SupportRequest) obj;
                if (Intrinsics.areEqual(this.ticketList, supportRequest.ticketList)) {
                    if (this.isError == supportRequest.isError) {
                        if (Intrinsics.areEqual(this.errorMessage, supportRequest.errorMessage)) {
                            if (this.errorCode == supportRequest.errorCode) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order equals checks them, multiplying by 31 at each step. The
        // flag adds 1 when set and 0 otherwise. A null ticket list or message counts as 0,
        // matching equals.
        int hashCode = (this.ticketList == null ? 0 : this.ticketList.hashCode()) * 31;
        hashCode = (hashCode + (this.isError ? 1 : 0)) * 31;
        // For an empty list (hash 1), no error, a null message and code 0: 1*31 = 31, then 31*31 =
        // 961, then 961*31 = 29791, plus 0.
        return ((hashCode + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31) + this.errorCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SupportRequest(ticketList=");
        stringBuilder.append(this.ticketList);
        stringBuilder.append(", isError=");
        stringBuilder.append(this.isError);
        stringBuilder.append(", errorMessage=");
        stringBuilder.append(this.errorMessage);
        stringBuilder.append(", errorCode=");
        stringBuilder.append(this.errorCode);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
