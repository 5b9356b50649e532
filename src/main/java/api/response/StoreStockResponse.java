package api.response;

import android.support.v4.media.d_2;
import app.model.StoreStock;
import b9.c_2;
import bi.v_2;
import java.util.ArrayList;

/**
 * Holds the stores and variant group from one stock lookup, together with the error flag, code and
 * message.
 */
public final class StoreStockResponse {
   @c_2("stores")
   private ArrayList<StoreStock> stores;
   @c_2("variantGroup")
   private ArrayList<String> variantGroup;
   @c_2("isError")
   private boolean isError;
   @c_2("errorCode")
   private String errorCode;
   @c_2("errorMessage")
   private String errorMessage;

   /**
    * Returns the list itself, not a copy. A caller that changes it also changes what equals and
    * hashCode see.
    */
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
         if (!v_2.i(this.stores, that.stores)) {
            return false;
         } else if (!v_2.i(this.variantGroup, that.variantGroup)) {
            return false;
         } else if (this.isError != that.isError) {
            return false;
         } else if (!v_2.i(this.errorCode, that.errorCode)) {
            return false;
         } else {
            return v_2.i(this.errorMessage, that.errorMessage);
         }
      }
   }

   @Override
   public int hashCode() {
      // stores and errorMessage are dereferenced directly, so both must be non-null before this is
      // called. isError adds 0 or 1 before the next multiply by 31.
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
