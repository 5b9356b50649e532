/*
 * Holds one page of product comments as Gson reads them from a JSON answer: the comments, the
 * aggregate rating both as a number and as text, the total comment count, and the error flag, code
 * and message. Only the rating, the comments and the count have getters. The error fields are read
 * only by equals, hashCode and toString. Equality and hashing cover all seven fields, so two
 * responses match only if every field does.
 */
package api.response;

import android.support.v4.media.d_2;
import app.model.Comment;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class CommentListResponse {
    @SerializedName("aggregateRating")
    private double aggregateRating;
    @SerializedName("aggregateRatingStr")
    private String aggregateRatingStr;
    @SerializedName("comments")
    private ArrayList<Comment> comments;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("isError")
    private boolean isError;
    @SerializedName("totalCommentCount")
    private int totalCommentCount;

    public final double getAggregateRating() {
        return this.aggregateRating;
    }

    public final String getAggregateRatingStr() {
        return this.aggregateRatingStr;
    }

    public final ArrayList<Comment> getComments() {
        return this.comments;
    }

    public final int getTotalCommentCount() {
        return this.totalCommentCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentListResponse)) {
            return false;
        }
        CommentListResponse commentListResponse = (CommentListResponse) other;
        // Boxing the double makes this a Double.equals check, which compares bit patterns. Two NaN
        // ratings are therefore equal, while 0.0 and -0.0 are not, which matches the bits hashed
        // in hashCode.
        if (!Intrinsics.areEqual((Object) this.aggregateRating, commentListResponse.aggregateRating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aggregateRatingStr, commentListResponse.aggregateRatingStr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comments, commentListResponse.comments)) {
            return false;
        }
        if (this.totalCommentCount != commentListResponse.totalCommentCount) {
            return false;
        }
        if (this.isError != commentListResponse.isError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, commentListResponse.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, commentListResponse.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64 rating bits into 32 the way Double.hashCode does. For 0.0 the result is 0,
        // and for -0.0 the bits 0x8000000000000000 give 0x80000000.
        long bits = Double.doubleToLongBits(this.aggregateRating);
        int hashCode = (d_2.e(this.comments, d_2.d(this.aggregateRatingStr, ((int) (bits ^ (bits >>> 32))) * 31, 31), 31) + this.totalCommentCount) * 31;
        int errorFlag = this.isError ? 1 : 0;
        return this.errorMessage.hashCode() + d_2.d(this.errorCode, (hashCode + errorFlag) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.v("CommentListResponse(aggregateRating=");
        builder.append(this.aggregateRating);
        builder.append(", aggregateRatingStr=");
        builder.append(this.aggregateRatingStr);
        builder.append(", comments=");
        builder.append(this.comments);
        builder.append(", totalCommentCount=");
        builder.append(this.totalCommentCount);
        builder.append(", isError=");
        builder.append(this.isError);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        return d_2.r(builder, this.errorMessage, ')');
    }
}
