/*
 * An immutable request body holding a code, a data id and an optional item, meant to be written to
 * JSON under the names in its annotations. It has no getters, so the fields are read only by
 * serialization that works through reflection and by toString.
 */
package app.model;

import android.support.v4.media.d_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class IVTVerifyRequestBody {
    @SerializedName("code")
    private final String code;
    @SerializedName("dataId")
    private final String dataId;
    @SerializedName("item")
    private final String item;

    public IVTVerifyRequestBody(String code, String dataId, String item) {
        // code and dataId must not be null, and Kotlin's check throws if either one is. item is
        // not checked and may be null.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(dataId, "dataId");
        this.code = code;
        this.dataId = dataId;
        this.item = item;
    }

    @Override
    public String toString() {
        StringBuilder v = d_2.v("IVTVerifyRequestBody(code=");
        v.append(this.code);
        v.append(", dataId=");
        v.append(this.dataId);
        v.append(", item=");
        return d_2.r(v, this.item, ')');
    }

    @Override
    public int hashCode() {
        // Mixes in code, then dataId, then item. hashCode is called on code directly, and
        // a null item hashes as 0.
        int result = d_2.d(this.dataId, this.code.hashCode() * 31, 31);
        return (this.item == null ? 0 : this.item.hashCode()) + result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IVTVerifyRequestBody)) {
            return false;
        }
        IVTVerifyRequestBody iVTVerifyRequestBody = (IVTVerifyRequestBody) obj;
        // All three fields use null-safe equality. Two bodies whose items are both null match as
        // long as code and dataId are equal.
        if (!Intrinsics.areEqual(this.code, iVTVerifyRequestBody.code) || !Intrinsics.areEqual(this.dataId, iVTVerifyRequestBody.dataId) || !Intrinsics.areEqual(this.item, iVTVerifyRequestBody.item)) {
            return false;
        }
        return true;
    }
}
