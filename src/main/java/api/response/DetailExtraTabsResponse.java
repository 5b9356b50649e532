/*
 * Carries the extra tabs for a detail view plus the usual error flag, code and message, bound from
 * JSON through @SerializedName. Only the tab list has a getter, while equals, hashCode and
 * toString cover all four fields in the same order.
 */
package api.response;

import android.support.v4.media.d_2;
import app.model.ExtraTab;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class DetailExtraTabsResponse {
   /**
    * The JSON key is tabs, not the field name, so this annotation is what connects the two.
    */
   @SerializedName("tabs")
   private ArrayList<ExtraTab> extraTabs;
   @SerializedName("isError")
   private boolean isError;
   @SerializedName("errorCode")
   private String errorCode;
   @SerializedName("errorMessage")
   private String errorMessage;

   public final ArrayList<ExtraTab> getExtraTabs() {
      return this.extraTabs;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DetailExtraTabsResponse)) {
         return false;
      } else {
         DetailExtraTabsResponse that = (DetailExtraTabsResponse)other;
         // Compared in the order tabs, error flag, code, message; null fields are equal to each
         // other through Intrinsics.areEqual.
         if (!Intrinsics.areEqual(this.extraTabs, that.extraTabs)) {
            return false;
         } else if (this.isError != that.isError) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorCode, that.errorCode)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.errorMessage, that.errorMessage);
         }
      }
   }

   @Override
   public int hashCode() {
      // Each step multiplies the running value by 31 and adds the next field; extraTabs and
      // errorMessage are called directly, so both must be non-null here, and the flag adds 1 or 0.
      int result = this.extraTabs.hashCode() * 31;
      result = (result + (this.isError ? 1 : 0)) * 31;
      result = d_2.d(this.errorCode, result, 31);
      return this.errorMessage.hashCode() + result;
   }

   @Override
   public String toString() {
      return d_2.r(d_2.v("DetailExtraTabsResponse(extraTabs=")
            .append(this.extraTabs).append(", isError=").append(this.isError).append(", errorCode=").append(this.errorCode)
            .append(", errorMessage="), this.errorMessage, ')');
   }
}
