/*
 * Wraps order product notes with an error flag, code and message, which Gson fills from the JSON
 * keys in the SerializedName annotations. The notes can be read through getOrderProductNotes,
 * which Lombok adds, or through getOrderNotes.
 */
package api.response;

import java.util.ArrayList;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import app.model.OrderNote;
import lombok.Getter;

public final class OrderProductNoteResponse {

    @SerializedName("orderProductNotes")
    @Getter
    private ArrayList<OrderNote> orderProductNotes;

    @SerializedName("isError")
    private boolean isError;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderProductNoteResponse)) {
            return false;
        }
        OrderProductNoteResponse other = (OrderProductNoteResponse) o;
        return Objects.equals(orderProductNotes, other.orderProductNotes)
                && isError == other.isError
                && Objects.equals(errorCode, other.errorCode)
                && Objects.equals(errorMessage, other.errorMessage);
    }

    @Override
    public int hashCode() {
        // Only the notes list is guarded here, hashing to 0 when null; errorCode and errorMessage
        // are dereferenced, so they must be non-null. Null notes, isError false and codes "A" and
        // "B" give 0, then 0, then 65, then 65*31+66 = 2081.
        int result = orderProductNotes == null ? 0 : orderProductNotes.hashCode();
        result = result * 31 + (isError ? 1 : 0);
        result = result * 31 + errorCode.hashCode();
        return result * 31 + errorMessage.hashCode();
    }

    @Override
    public String toString() {
        return "OrderProductNoteResponse(orderProductNotes=" + orderProductNotes + ", isError=" + isError
                + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ')';
    }


    /** The notes under the name the checkout screen reads (orderNotes). */
    public ArrayList<OrderNote> getOrderNotes() {
        // Returns the field itself, the same list the Lombok getter returns, so a change made
        // through either getter shows through both.
        return orderProductNotes;
    }
}
