package app.model;

import b9.c_2;
import bi.v_2;
import java.util.ArrayList;

/**
 * Only the ticket list is exposed. The error flag, message and code take part only in equals,
 * hashCode and toString.
 */
public final class SupportRequest {
    @c_2("tickets") private ArrayList<SupportTicket> ticketList;
    @c_2("isError") private boolean isError;
    @c_2("errorMessage") private String errorMessage;
    @c_2("errorCode") private int errorCode;

    public final ArrayList<SupportTicket> getTicketList() {
        return this.ticketList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SupportRequest) {
                SupportRequest supportRequest = (SupportRequest) obj;
                if (v_2.i(this.ticketList, supportRequest.ticketList)) {
                    if (this.isError == supportRequest.isError) {
                        if (v_2.i(this.errorMessage, supportRequest.errorMessage)) {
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
        // flag adds 1 when set and 0 otherwise. The message's hashCode is called without a check,
        // so it must be set.
        int hashCode = this.ticketList.hashCode() * 31;
        hashCode = (hashCode + (this.isError ? 1 : 0)) * 31;
        return ((hashCode + this.errorMessage.hashCode()) * 31) + this.errorCode;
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
