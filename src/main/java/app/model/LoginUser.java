/*
 * Pairs the email and password given for sign-in. hasCredentials reports whether both were filled
 * in. Equality and hashing compare the two strings and treat null as an ordinary value.
 */
package app.model;

import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LoginUser {
    private final String email;
    private final String password;

    public LoginUser(String email, String password) {
        this.email = email;
        this.password = password;
    }

    /**
     * TextUtils.isEmpty is true both for null and for a zero-length string, so a null email or an
     * "" password gives false. A password made only of spaces still counts as given.
     */
    public final boolean hasCredentials() {
        return !TextUtils.isEmpty(this.email) && !TextUtils.isEmpty(this.password);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoginUser) {
                LoginUser loginUser = (LoginUser) obj;
                if (Intrinsics.areEqual(this.email, loginUser.email)) {
                    if (Intrinsics.areEqual(this.password, loginUser.password)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.email;
        // A null field adds 0, so two users whose fields are all null are equal and both hash to
        // 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = this.password;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LoginUser(email=");
        stringBuilder.append(this.email);
        stringBuilder.append(", password=");
        stringBuilder.append(this.password);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
