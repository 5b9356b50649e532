package api.response;

import android.support.v4.media.d_2;
import app.model.CultureInfo;
import app.model.CultureSettings;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

/**
 * Serializable with all fields final, so values are fixed in the constructor. CultureSettings must
 * also be serializable for writing to succeed.
 */
public final class CultureSettingsResponse implements Serializable {
    @SerializedName("cultureSettings")
    private final CultureSettings cultureSettings;
    @SerializedName("errorCode")
    private final String errorCode;
    @SerializedName("errorMessage")
    private final String errorMessage;
    @SerializedName("isError")
    private final Boolean isError;
    @SerializedName("cultureInfo")
    private final CultureInfo cultureInfo;

    // Bits of the mask pick the default values; with a bit clear the passed value is used.
    public CultureSettingsResponse(CultureSettings cultureSettings, Boolean isError, String errorCode, String errorMessage, int mask) {
        // With mask bit 2 clear, isError takes the passed value, which may be null, so isError()
        // must be checked before unboxing. For example, mask 6 sets isError to FALSE and errorCode
        // to "asd" and keeps the passed errorMessage.
        Boolean defaultIsError = (mask & 2) != 0 ? Boolean.FALSE : isError;
        String defaultErrorCode = (mask & 4) != 0 ? "asd" : errorCode;
        String defaultErrorMessage = (mask & 8) != 0 ? "asd" : errorMessage;
        // cultureSettings is always stored as passed, whatever the mask.
        this.cultureSettings = cultureSettings;
        this.isError = defaultIsError;
        this.errorCode = defaultErrorCode;
        this.errorMessage = defaultErrorMessage;
        this.cultureInfo = new CultureInfo();
    }

    /** The settings the app starts with, before the server has sent its own. */
    public CultureSettingsResponse(CultureSettings cultureSettings) {
        this(cultureSettings, null, null, null, 14);
    }

    /** The currency and language the server's prices and texts are in. */
    public final CultureInfo getCultureInfo() {
        return this.cultureInfo;
    }

    public final CultureSettings getCulture() {
        return this.cultureSettings;
    }

    public final CultureSettings getCultureSettings() {
        return this.cultureSettings;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    /**
     * Returns a Boolean, not a boolean; null means the mask left it unset.
     */
    public final Boolean isError() {
        return this.isError;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CultureSettingsResponse)) {
            return false;
        }
        CultureSettingsResponse cultureSettingsResponse = (CultureSettingsResponse) other;
        if (!Intrinsics.areEqual(this.cultureSettings, cultureSettingsResponse.cultureSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isError, cultureSettingsResponse.isError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, cultureSettingsResponse.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, cultureSettingsResponse.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.cultureSettings.hashCode() * 31;
        Boolean bool = this.isError;
        // The three mask-controlled fields add 0 when null, since the constructor can leave any of
        // them unset.
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        String str = this.errorCode;
        int i4 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorMessage;
        return i4 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.v("CultureSettingsResponse(cultureSettings=");
        builder.append(this.cultureSettings);
        builder.append(", isError=");
        builder.append(this.isError);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        return d_2.r(builder, this.errorMessage, ')');
    }
}
