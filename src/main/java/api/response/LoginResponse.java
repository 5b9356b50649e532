package api.response;

import b9.c_2;
import bi.v_2;

/**
 * equals, hashCode and toString take accessToken, tokenType, expiresIn in that order, which is not
 * the order the fields are declared.
 */
public final class LoginResponse {
    @c_2("access_token")
    private String accessToken;
    @c_2("expires_in")
    private String expiresIn;
    @c_2("token_type")
    private String tokenType;


    public final String getAccessToken() {
        return accessToken;
    }

	@Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof LoginResponse))
            return false;
        LoginResponse other = (LoginResponse) o;
        if (!v_2.i(accessToken, other.accessToken))
            return false;

        if (!v_2.i(tokenType, other.tokenType))
            return false;

        if (!v_2.i(expiresIn, other.expiresIn))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // All three strings must be non-null. expiresIn is a String, so any number it holds hashes
        // as text.
        return (accessToken.hashCode() * 31 + tokenType.hashCode()) * 31 + expiresIn.hashCode();
    }

	@Override
	public String toString() {
		return "LoginResponse(accessToken=" + accessToken + ", tokenType=" + tokenType + ", expiresIn=" + expiresIn + ')';
	}
}
