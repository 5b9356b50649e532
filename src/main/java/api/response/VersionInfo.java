package api.response;

import b9.c_2;
import bi.v_2;
import java.io.Serializable;

/**
 * Version information for application
 */
public final class VersionInfo implements Serializable
{
    /**
     * The version strings are kept as text and are never compared numerically in this class.
     */
    @c_2("versionNumber")
    private String versionNumber;

    @c_2("versionPriorityStr")
    private String versionPriorityStr;

    @c_2("deviceAppStoreStr")
    private String deviceAppStoreStr;

    private String errorCode;
    private String errorMessage;
    private boolean isError;

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VersionInfo)) return false;

        VersionInfo that = (VersionInfo) o;

        if (!v_2.i(versionNumber, that.versionNumber)) return false;
        if (!v_2.i(versionPriorityStr, that.versionPriorityStr)) return false;
        if (!v_2.i(deviceAppStoreStr, that.deviceAppStoreStr)) return false;
        if (!v_2.i(errorCode, that.errorCode)) return false;
        if (!v_2.i(errorMessage, that.errorMessage)) return false;
        if (isError != that.isError) return false;

        return true;
    }

    @Override public int hashCode() {
        // The three version strings contribute 0 when null, but errorCode and errorMessage are
        // dereferenced and throw NullPointerException when null. Each step is result = 31 * result
        // + next.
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

    public final String getVersionNumber() {
        return versionNumber;
    }

    public final String getVersionPriorityStr() {
        return versionPriorityStr;
    }
}
