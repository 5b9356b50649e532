/*
 * Holds the result of a verification call: a numeric code, a description, whether the member
 * exists and whether the call succeeded. No field has @SerializedName, so Gson matches the JSON
 * keys to the field names. Only description and success can be read back.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class IvtVerifyResponse {
    private int code;
    private String description;
    private boolean isMemberExist;
    private boolean success;

    public final String getDescription() {
        return description;
    }

    public final boolean getSuccess() {
        return success;
    }

	/**
	 * Compares code, description, isMemberExist and success; description is compared null-safely,
	 * the rest by value.
	 */
	@Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof IvtVerifyResponse))
            return false;
        IvtVerifyResponse other = (IvtVerifyResponse) o;
        if ((this.code != other.code))
            return false;

        if (!Intrinsics.areEqual(description, other.description))
            return false;

        if ((this.isMemberExist != other.isMemberExist))
            return false;

        if ((this.success != other.success))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds code, description and the two flags (1 or 0) with factor 31. With code 1 and
        // description hash h, the result is ((31+h)*31+m)*31+s.
        return ((((code * 31 + description.hashCode()) * 31 + (isMemberExist ? 1 : 0)) * 31 + (success ? 1 : 0)));
    }

	@Override
	public String toString() {
		return "IVTVerifyResponse(code=" + code + ", description=" + description + ", isMemberExist=" + isMemberExist + ", success="+success+')';
	}
}
