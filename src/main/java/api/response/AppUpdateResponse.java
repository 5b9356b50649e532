/*
 * Wraps the app-version answer: the server's "model" object becomes a VersionInfo, held next to
 * the shared error fields. Equality, hashing and the text form all cover the same four fields.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

/**
 * Response holding the application's version information
 */
public final class AppUpdateResponse implements Serializable
{
    /**
     * The JSON key "model" is read into this field, so the wire name and the Java name differ.
     */
    @SerializedName("model")
    private VersionInfo versionInfo;

    /**
     * These three have no annotation, so their JSON keys follow the field names under the reader's
     * naming policy.
     */
    private String errorCode;
    private String errorMessage;
    private boolean isError;

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so this instanceof check keeps equals symmetric.
        if (!(o instanceof AppUpdateResponse)) return false;

        AppUpdateResponse that = (AppUpdateResponse) o;

        if (!Intrinsics.areEqual(versionInfo, that.versionInfo)) return false;
        if (!Intrinsics.areEqual(errorCode, that.errorCode)) return false;
        if (!Intrinsics.areEqual(errorMessage, that.errorMessage)) return false;
        if (isError != that.isError) return false;

        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, so every reference field must be
     * non-null here; a true isError adds 1 at the last step.
     */
    @Override public int hashCode() {
        int result = versionInfo.hashCode();
        result = 31 * result + errorCode.hashCode();
        result = 31 * result + errorMessage.hashCode();
        result = 31 * result + (isError ? 1 : 0);
        return result;
    }

    @Override public String toString() {
        return "AppUpdateResponse(versionInfo=" + versionInfo + ", " +
                "errorCode=" + errorCode + ", " +
                "errorMessage=" + errorMessage + ", " +
                "isError=" + isError + ")";
    }

    public final VersionInfo getVersionInfo() {
        return versionInfo;
    }

    public boolean isError()
    {
        return this.isError;
    }
}
