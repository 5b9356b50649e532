/*
 * Holds three texts, a sign-up contract and the mail and sms permission texts, as an immutable
 * value. The constructor sets each final field once, Lombok adds one getter per field, and equals,
 * hashCode and toString cover all three.
 */
package api.response;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Getter;

public final class PermissionTexts {

    @Getter
    @SerializedName("signUpContract")
    private final String signUpContract;

    @Getter
    @SerializedName("mailPermission")
    private final String mailPermission;

    @Getter
    @SerializedName("smsPermission")
    private final String smsPermission;

    /** Written out rather than Lombok's @AllArgsConstructor, which Kotlin callers (kotlinc runs before Lombok) cannot see. */
    public PermissionTexts(String signUpContract, String mailPermission, String smsPermission) {
        // The arguments are stored as given, with no null check, so a null text is kept and
        // toString prints it as null.
        this.signUpContract = signUpContract;
        this.mailPermission = mailPermission;
        this.smsPermission = smsPermission;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PermissionTexts)) {
            return false;
        }
        PermissionTexts other = (PermissionTexts) o;
        return Objects.equals(signUpContract, other.signUpContract)
                && Objects.equals(mailPermission, other.mailPermission)
                && Objects.equals(smsPermission, other.smsPermission);
    }

    @Override
    public int hashCode() {
        // hashCode needs all three texts to be non-null. For the texts "A", "B" and "C" it gives
        // 65, then 65*31+66 = 2081, then 2081*31+67 = 64578.
        int result = signUpContract.hashCode();
        result = result * 31 + mailPermission.hashCode();
        return result * 31 + smsPermission.hashCode();
    }

    @Override
    public String toString() {
        return "PermissionTexts(signUpContract=" + signUpContract + ", mailPermission=" + mailPermission
                + ", smsPermission=" + smsPermission + ')';
    }

}
