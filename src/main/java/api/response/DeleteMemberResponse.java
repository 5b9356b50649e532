/*
 * Carries the answer to a member-delete request: whether confirmation is asked for, plus the error
 * flag, code and message. Only askForConfirmation has a getter. The other three fields appear only
 * in equals, hashCode and toString.
 */
package api.response;

import android.support.v4.media.d_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteMemberResponse {
    /**
     * Gson leaves this boolean false when the key is absent from the JSON, so a missing
     * "askForConfirmation" makes isAskForConfirmation return false.
     */
    @SerializedName("askForConfirmation")
    private boolean askForConfirmation;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("isError")
    private boolean isError;

    public final boolean isAskForConfirmation() {
        return this.askForConfirmation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteMemberResponse)) {
            return false;
        }
        DeleteMemberResponse deleteMemberResponse = (DeleteMemberResponse) other;
        if (this.askForConfirmation != deleteMemberResponse.askForConfirmation) {
            return false;
        }
        if (this.isError != deleteMemberResponse.isError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, deleteMemberResponse.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, deleteMemberResponse.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int askFlag = this.askForConfirmation ? 1 : 0;
        int errorFlag = this.isError ? 1 : 0;
        // Both flags enter as 0 or 1. For example, askForConfirmation true and isError false give
        // (1 * 31 + 0) * 31 = 961 before the error strings are added.
        int i7 = (askFlag * 31 + errorFlag) * 31;
        return this.errorMessage.hashCode() + d_2.d(this.errorCode, i7, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.v("DeleteMemberResponse(askForConfirmation=");
        builder.append(this.askForConfirmation);
        builder.append(", isError=");
        builder.append(this.isError);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        return d_2.r(builder, this.errorMessage, ')');
    }
}
