/*
 * Gson maps one message of a ticket thread onto this holder: three int ids, the member name, the
 * message text, a speech field and two answering strings. Only the name, the message and the
 * speech field have getters, and the speech field is the only one that can be replaced after
 * parsing. equals, hashCode and toString all span the eight fields.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TicketMessage {

    @SerializedName("answering")
    private String answering;
    @SerializedName("answeringStr")
    private String answeringStr;
    @SerializedName("dataSpeech")
    private String dataSpeech;
    @SerializedName("memberId")
    private int memberId;
    @SerializedName("memberName")
    private String memberName;
    @SerializedName("message")
    private String message;
    @SerializedName("messageId")
    private int messageId;
    @SerializedName("ticketId")
    private int ticketId;

    public final String getDataSpeech() {
        return this.dataSpeech;
    }

    public final String getMemberName() {
        return this.memberName;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Rejects null with an exception before the assignment, so after a call the speech field is
     * non-null.
     */
    public final void setDataSpeech(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.dataSpeech = str;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TicketMessage)) {
                return false;
            }
            TicketMessage ticketMessage = (TicketMessage) other;
            // The int ids are compared first with plain !=, so a mismatch there ends the check
            // before any string comparison.
            if (this.messageId != ticketMessage.messageId || this.ticketId != ticketMessage.ticketId || this.memberId != ticketMessage.memberId || !Intrinsics.areEqual(this.memberName, ticketMessage.memberName) || !Intrinsics.areEqual(this.message, ticketMessage.message) || !Intrinsics.areEqual(this.dataSpeech, ticketMessage.dataSpeech) || !Intrinsics.areEqual(this.answering, ticketMessage.answering) || !Intrinsics.areEqual(this.answeringStr, ticketMessage.answeringStr)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The ids are folded first: with messageId 1, ticketId 2 and memberId 3 this gives
        // ((1*31+2)*31+3)*31 = 31806. Each string hash is then added and multiplied by 31 in turn,
        // except the last, which is only added.
        int i = ((((this.messageId * 31) + this.ticketId) * 31) + this.memberId) * 31;
        // hashCode is called on each of the five string fields directly, so each must be non-null
        // here.
        int hashCode = (i + this.memberName.hashCode()) * 31;
        int hashCode2 = (hashCode + this.message.hashCode()) * 31;
        int hashCode3 = (hashCode2 + this.dataSpeech.hashCode()) * 31;
        int hashCode4 = (hashCode3 + this.answering.hashCode()) * 31;
        return hashCode4 + this.answeringStr.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TicketMessage(messageId=");
        sb.append(this.messageId);
        sb.append(", ticketId=");
        sb.append(this.ticketId);
        sb.append(", memberId=");
        sb.append(this.memberId);
        sb.append(", memberName=");
        sb.append(this.memberName);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", dataSpeech=");
        sb.append(this.dataSpeech);
        sb.append(", answering=");
        sb.append(this.answering);
        sb.append(", answeringStr=");
        sb.append(this.answeringStr);
        sb.append(")");
        return sb.toString();
    }
}
