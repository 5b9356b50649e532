/*
 * Describes store stock for a product: a list of stores, a list of variant group strings and the
 * error flag, code and message, all bound from JSON via @SerializedName. Getters return the two
 * lists. equals, hashCode and toString use declaration order, with both lists ahead of the error
 * fields.
 */
package api.response;

import android.support.v4.media.d_2;
import app.model.StoreStock;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class StoreStockResponse {
   @SerializedName("stores")
   private ArrayList<StoreStock> stores;
   /**
    * Plain strings rather than model objects, bound from the key variantGroup.
    */
   @SerializedName("variantGroup")
   private ArrayList<String> variantGroup;
   @SerializedName("isError")
   private boolean isError;
   @SerializedName("errorCode")
   private String errorCode;
   @SerializedName("errorMessage")
   private String errorMessage;

   public final ArrayList<StoreStock> getStores() {
      return this.stores;
   }

   public final ArrayList<String> getVariantGroup() {
      return this.variantGroup;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StoreStockResponse)) {
         return false;
      } else {
         StoreStockResponse that = (StoreStockResponse)other;
         // Stores are compared before variant groups; swapping the order would not change the
         // result, only which mismatch is found first.
         if (!Intrinsics.areEqual(this.stores, that.stores)) {
            return false;
         } else if (!Intrinsics.areEqual(this.variantGroup, that.variantGroup)) {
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
      // stores and errorMessage are hashed directly and need to be non-null; with an empty stores
      // list (hash 1) the start value is 31 before variantGroup is folded in.
      int result = this.stores.hashCode() * 31;
      result = d_2.e(this.variantGroup, result, 31);
      result = (result + (this.isError ? 1 : 0)) * 31;
      result = d_2.d(this.errorCode, result, 31);
      return this.errorMessage.hashCode() + result;
   }

   @Override
   public String toString() {
      return d_2.r(d_2.v("StoreStockResponse(stores=")
            .append(this.stores).append(", variantGroup=").append(this.variantGroup).append(", isError=").append(this.isError)
            .append(", errorCode=").append(this.errorCode).append(", errorMessage="), this.errorMessage, ')');
   }
}
