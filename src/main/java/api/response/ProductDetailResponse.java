/*
 * Holds a product-detail reply whose single ProductDetail payload sits beside the error flag, code
 * and message, each bound from JSON by @SerializedName. Only the payload has a getter; equals,
 * hashCode and toString treat the payload first and the error fields after it.
 */
package api.response;

import android.support.v4.media.d_2;
import app.model.ProductDetail;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailResponse {
   @SerializedName("errorCode")
   private String errorCode;
   @SerializedName("errorMessage")
   private String errorMessage;
   @SerializedName("isError")
   private boolean isError;
   /**
    * Filled from the JSON key detail, not from a key named after the field.
    */
   @SerializedName("detail")
   private ProductDetail productDetail;

   public final ProductDetail getProductDetail() {
      return this.productDetail;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProductDetailResponse)) {
         return false;
      } else {
         ProductDetailResponse that = (ProductDetailResponse)other;
         // The payload is compared first, then the error flag, code and message; nulls on both
         // sides count as equal.
         if (!Intrinsics.areEqual(this.productDetail, that.productDetail)) {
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
      // Calls hashCode on productDetail and errorMessage directly, so both must be non-null here,
      // unlike equals, which accepts null in any field. A true error flag adds 1 before the next
      // multiply by 31.
      int result = this.productDetail.hashCode() * 31;
      result = (result + (this.isError ? 1 : 0)) * 31;
      result = d_2.d(this.errorCode, result, 31);
      return this.errorMessage.hashCode() + result;
   }

   @Override
   public String toString() {
      return d_2.r(d_2.v("ProductDetailResponse(productDetail=")
            .append(this.productDetail).append(", isError=").append(this.isError).append(", errorCode=").append(this.errorCode)
            .append(", errorMessage="), this.errorMessage, ')');
   }
}
