/*
 * Holds four visibility flags for product detail tabs, bound to the JSON keys shown. The
 * no-argument constructor seeds each flag from a fixed slot of BuildConfig.PRODUCT_DETAIL_TABS. A
 * JSON reader that uses that constructor then overwrites only the keys present. Getters expose
 * each flag, and equals, hashCode and toString cover all four.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import com.welvomex.androidbase.avvacom.BuildConfig;

public final class TabManagement {
    @SerializedName("odemeSecenekleriGoster") private final boolean isShowPaymentOptions;
    @SerializedName("urunOnerileriGoster") private final boolean isShowProductRecommendations;
    @SerializedName("urunOzellikleriGoster") private final boolean isShowProductFeatures;
    @SerializedName("urunYorumGoster") private final boolean isShowProductComment;

    // Defaults come from the product detail tab flags of the build configuration.
    public TabManagement() {
        // The array holds Boolean objects, so each slot is checked for null before unboxing, and a
        // null slot throws with a message naming that slot. The array must have at least four
        // entries.
        Boolean bool = BuildConfig.PRODUCT_DETAIL_TABS[2];
        Intrinsics.checkNotNullExpressionValue(bool, "BuildConfig.PRODUCT_DETAIL_TABS[2]");
        boolean booleanValue = bool.booleanValue();
        bool = BuildConfig.PRODUCT_DETAIL_TABS[3];
        Intrinsics.checkNotNullExpressionValue(bool, "BuildConfig.PRODUCT_DETAIL_TABS[3]");
        boolean booleanValue2 = bool.booleanValue();
        bool = BuildConfig.PRODUCT_DETAIL_TABS[0];
        Intrinsics.checkNotNullExpressionValue(bool, "BuildConfig.PRODUCT_DETAIL_TABS[0]");
        boolean booleanValue3 = bool.booleanValue();
        bool = BuildConfig.PRODUCT_DETAIL_TABS[1];
        Intrinsics.checkNotNullExpressionValue(bool, "BuildConfig.PRODUCT_DETAIL_TABS[1]");
        boolean booleanValue4 = bool.booleanValue();
        // The slots map out of order: 2 to payment options, 3 to recommendations, 0 to features
        // and 1 to comments. Reordering the array changes which flag each slot fills.
        this.isShowPaymentOptions = booleanValue;
        this.isShowProductRecommendations = booleanValue2;
        this.isShowProductFeatures = booleanValue3;
        this.isShowProductComment = booleanValue4;
    }

    public final boolean isShowPaymentOptions() {
        return this.isShowPaymentOptions;
    }

    public final boolean isShowProductComment() {
        return this.isShowProductComment;
    }

    public final boolean isShowProductFeatures() {
        return this.isShowProductFeatures;
    }

    public final boolean isShowProductRecommendations() {
        return this.isShowProductRecommendations;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TabManagement) {
                TabManagement tabManagement = (TabManagement) obj;
                if (this.isShowPaymentOptions == tabManagement.isShowPaymentOptions) {
                    if (this.isShowProductRecommendations == tabManagement.isShowProductRecommendations) {
                        if (this.isShowProductFeatures == tabManagement.isShowProductFeatures) {
                            if (this.isShowProductComment == tabManagement.isShowProductComment) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // All four flags true gives ((1*31+1)*31+1)*31+1 = 30784. Each flag's position weights it
        // by a different power of 31, so the same flags in different positions hash differently.
        int i = (this.isShowPaymentOptions ? 1 : 0) * 31;
        i = (i + (this.isShowProductRecommendations ? 1 : 0)) * 31;
        i = (i + (this.isShowProductFeatures ? 1 : 0)) * 31;
        return i + (this.isShowProductComment ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TabManagement(isShowPaymentOptions=");
        stringBuilder.append(this.isShowPaymentOptions);
        stringBuilder.append(", isShowProductRecommendations=");
        stringBuilder.append(this.isShowProductRecommendations);
        stringBuilder.append(", isShowProductFeatures=");
        stringBuilder.append(this.isShowProductFeatures);
        stringBuilder.append(", isShowProductComment=");
        stringBuilder.append(this.isShowProductComment);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
