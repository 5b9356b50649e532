/*
 * Models a delivery-times reply whose private fields are bound to JSON keys by Gson's
 * @SerializedName. Getters expose the date list, the error flag and the error message, and equals,
 * hashCode and toString treat all four fields as one value. errorCode takes part in comparison,
 * hashing and printing but has no getter here.
 */
package api.response;

import android.support.v4.media.d_2;
import app.model.DeliveryDate;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class DeliveryTimeResponse {
   /**
    * Only the annotation ties this field to the JSON key deliveryTimes, so the field can be
    * renamed without changing binding, but the annotation value cannot.
    */
   @SerializedName("deliveryTimes")
   private ArrayList<DeliveryDate> deliveryDates;
   @SerializedName("isError")
   private boolean isError;
   @SerializedName("errorCode")
   private String errorCode;
   @SerializedName("errorMessage")
   private String errorMessage;

   public final ArrayList<DeliveryDate> getDeliveryDates() {
      return this.deliveryDates;
   }

   public final boolean isError() {
      return this.isError;
   }

   public final String getErrorMessage() {
      return this.errorMessage;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeliveryTimeResponse)) {
         return false;
      } else {
         DeliveryTimeResponse that = (DeliveryTimeResponse)other;
         // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so null lists
         // compare without throwing; the first differing field ends the check with false.
         if (!Intrinsics.areEqual(this.deliveryDates, that.deliveryDates)) {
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
      // deliveryDates and errorMessage are dereferenced directly, so hashing expects both non-null
      // although equals accepts nulls; e.g. an empty list (hash 1) with isError true gives 31,
      // then (31 + 1) * 31 = 992 before errorCode is folded in.
      int result = this.deliveryDates.hashCode() * 31;
      result = (result + (this.isError ? 1 : 0)) * 31;
      result = d_2.d(this.errorCode, result, 31);
      return this.errorMessage.hashCode() + result;
   }

   @Override
   public String toString() {
      return d_2.r(d_2.v("DeliveryTimeResponse(deliveryDates=")
            .append(this.deliveryDates).append(", isError=").append(this.isError).append(", errorCode=").append(this.errorCode)
            .append(", errorMessage="), this.errorMessage, ')');
   }
}
