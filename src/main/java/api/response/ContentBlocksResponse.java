/*
 * Carries the list of content blocks from a JSON answer, with the error flag, code and message,
 * all filled by Gson through the keys in @SerializedName. Every field has a getter. equals,
 * hashCode and toString use the same four fields in the same order: blocks, isError, errorCode,
 * errorMessage.
 */
package api.response;

import android.support.v4.media.d_2;
import app.model.ContentBlockItem;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ContentBlocksResponse {
    @SerializedName("blocks")
    private List<ContentBlockItem> blocks;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("isError")
    private boolean isError;

    public final List<ContentBlockItem> getBlocks() {
        return this.blocks;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public boolean isError() {
        return this.isError;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentBlocksResponse)) {
            return false;
        }
        ContentBlocksResponse contentBlocksResponse = (ContentBlocksResponse) other;
        // Intrinsics.areEqual is a null-safe equals. Two responses with no blocks list compare
        // equal, and an empty list differs from a missing one.
        if (!Intrinsics.areEqual(this.blocks, contentBlocksResponse.blocks)) {
            return false;
        }
        if (this.isError != contentBlocksResponse.isError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, contentBlocksResponse.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, contentBlocksResponse.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.blocks.hashCode() * 31;
        // The flag turns the boolean into 0 or 1 so it can enter the sum; true adds 1 before the
        // next multiply by 31.
        int errorFlag = this.isError ? 1 : 0;
        return this.errorMessage.hashCode() + d_2.d(this.errorCode, (hashCode + errorFlag) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.v("ContentBlocksResponse(blocks=");
        builder.append(this.blocks);
        builder.append(", isError=");
        builder.append(this.isError);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        return d_2.r(builder, this.errorMessage, ')');
    }
}
