/*
 * Keeps the single value an SMS verification answer returns, the "encryptedOtp" string, as Gson
 * reads it. No error fields are kept.
 */
package api.response;

import android.support.v4.media.d_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SmsVerificationResponse {
    @SerializedName("encryptedOtp")
    private String encryptedOtp;

    public final String getEncryptedOtp() {
        return this.encryptedOtp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmsVerificationResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encryptedOtp, ((SmsVerificationResponse) other).encryptedOtp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A missing value hashes to 0. Two responses without it therefore get equal hashes, just
        // as equals counts them equal.
        String str = this.encryptedOtp;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.v("SmsVerificationResponse(encryptedOtp=");
        return d_2.r(builder, this.encryptedOtp, ')');
    }
}
