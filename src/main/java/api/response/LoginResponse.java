/*
 * Receives the token answer of a login call, mapping the snake_case keys access_token, token_type
 * and expires_in onto fields. Only the access token has a getter. Equality, hashing and toString
 * use all three strings.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResponse {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("expires_in")
    private String expiresIn;
    @SerializedName("token_type")
    private String tokenType;


    public final String getAccessToken() {
        return accessToken;
    }

	/**
	 * Compares token, type and expiry in that order, each null-safely through Intrinsics.areEqual.
	 */
	@Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof LoginResponse))
            return false;
        LoginResponse other = (LoginResponse) o;
        if (!Intrinsics.areEqual(accessToken, other.accessToken))
            return false;

        if (!Intrinsics.areEqual(tokenType, other.tokenType))
            return false;

        if (!Intrinsics.areEqual(expiresIn, other.expiresIn))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return (accessToken.hashCode() * 31 + tokenType.hashCode()) * 31 + expiresIn.hashCode();
    }

	@Override
	public String toString() {
		return "LoginResponse(accessToken=" + accessToken + ", tokenType=" + tokenType + ", expiresIn=" + expiresIn + ')';
	}
}
