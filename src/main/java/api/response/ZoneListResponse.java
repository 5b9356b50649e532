/*
 * Carries the zone list, read from the JSON key "zones" into zoneList, along with the error flag,
 * code and message. The getter returns the list field itself. Equality, hashing and the text form
 * cover all four fields.
 */
package api.response;

import java.util.ArrayList;

import app.model.Zone;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ZoneListResponse {
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("isError")
    private boolean isError;
    /**
     * The key "zones" differs from the field name, so Gson relies on this annotation to fill the
     * list.
     */
    @SerializedName("zones")
    private ArrayList<Zone> zoneList;

	/**
	 * Compares the list first, null-safely, then the flag, then the code and message.
	 */
	@Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ZoneListResponse))
            return false;
        ZoneListResponse other = (ZoneListResponse) o;
        if (!Intrinsics.areEqual(zoneList, other.zoneList))
            return false;

        if ((this.isError != other.isError))
            return false;

        if (!Intrinsics.areEqual(errorCode, other.errorCode))
            return false;

        if (!Intrinsics.areEqual(errorMessage, other.errorMessage))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the list, the flag as 1 or 0, the code and the message with factor 31.
        return ((((zoneList.hashCode() * 31 + (isError ? 1 : 0)) * 31 + errorCode.hashCode()) * 31 + errorMessage.hashCode()));
    }

	@Override
	public String toString() {
		return "ZoneListResponse(zoneList=" + zoneList + ", isError=" + isError + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ')';
	}

    public final ArrayList<Zone> getZoneList() {
        return zoneList;
    }
}
