/*
 * Holds version details from JSON as strings: the version number, a priority text and an app-store
 * text, plus the unannotated error fields. Getters expose only the version number and the priority
 * text. AppUpdateResponse holds this object as versionInfo, so this class's equals and hashCode
 * feed into that class's own.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

/**
 * Version information for application
 */
public final class VersionInfo implements Serializable
{
    @SerializedName("versionNumber")
    private String versionNumber;

    /**
     * The priority is kept as text; nothing here parses or ranks it.
     */
    @SerializedName("versionPriorityStr")
    private String versionPriorityStr;

    @SerializedName("deviceAppStoreStr")
    private String deviceAppStoreStr;

    /**
     * These have no annotation, so their keys follow the field names under the reader's naming
     * policy.
     */
    private String errorCode;
    private String errorMessage;
    private boolean isError;

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VersionInfo)) return false;

        VersionInfo that = (VersionInfo) o;

        // Each string is compared with null-safe equality, so two missing values count as equal.
        if (!Intrinsics.areEqual(versionNumber, that.versionNumber)) return false;
        if (!Intrinsics.areEqual(versionPriorityStr, that.versionPriorityStr)) return false;
        if (!Intrinsics.areEqual(deviceAppStoreStr, that.deviceAppStoreStr)) return false;
        if (!Intrinsics.areEqual(errorCode, that.errorCode)) return false;
        if (!Intrinsics.areEqual(errorMessage, that.errorMessage)) return false;
        if (isError != that.isError) return false;

        return true;
    }

    @Override public int hashCode() {
        // The first three strings may be null and then count as 0, so a version with no number
        // still hashes; for example, with all three null the result is still 0 after the third
        // step. errorCode and errorMessage have no such guard and must be non-null.
        int result = versionNumber != null ? versionNumber.hashCode() : 0;
        result = 31 * result + (versionPriorityStr != null ? versionPriorityStr.hashCode() : 0);
        result = 31 * result + (deviceAppStoreStr != null ? deviceAppStoreStr.hashCode() : 0);
        result = 31 * result + errorCode.hashCode();
        result = 31 * result + errorMessage.hashCode();
        result = 31 * result + (isError ? 1 : 0);
        return result;
    }

    @Override public String toString() {
        return "VersionInfo(versionNumber=" + versionNumber + ", " +
                "versionPriorityStr=" + versionPriorityStr + ", " +
                "deviceAppStoreStr=" + deviceAppStoreStr + ", " +
                "errorCode=" + errorCode + ", " +
                "errorMessage=" + errorMessage + ", " +
                "isError=" + isError + ")";
    }

    /**
     * Returns the raw string; no parsing or version comparison happens here.
     */
    public final String getVersionNumber() {
        return versionNumber;
    }

    public final String getVersionPriorityStr() {
        return versionPriorityStr;
    }
}
