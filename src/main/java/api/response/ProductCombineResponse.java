/*
 * Represents a combined-campaign reply: a list of ProductCombineDetail entries plus a campaign
 * price as a number and as display text. Getters expose the list and the text price. equals and
 * hashCode follow the boxed Double rules for the numeric price, and hashCode tolerates a null
 * price string but not a null list.
 */
package api.response;

import android.support.v4.media.d_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ProductCombineResponse {
   /**
    * The JSON key is spelled compineCampaignPrice while the field is combineCampaignPrice; the
    * annotation bridges the two, so the key must stay as written.
    */
   @SerializedName("compineCampaignPrice")
   private double combineCampaignPrice;
   @SerializedName("compineCampaignPriceStr")
   private String combineCampaignPriceStr;
   /**
    * Unannotated, so it binds to the JSON key products.
    */
   private List<ProductCombineDetail> products;

   public final String getCombineCampaignPriceStr() {
      return this.combineCampaignPriceStr;
   }

   public final List<ProductCombineDetail> getProducts() {
      return this.products;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProductCombineResponse)) {
         return false;
      } else {
         ProductCombineResponse that = (ProductCombineResponse)other;
         if (!Intrinsics.areEqual(this.products, that.products)) {
            return false;
         } else if (!Intrinsics.areEqual((Object) this.combineCampaignPrice, that.combineCampaignPrice)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.combineCampaignPriceStr, that.combineCampaignPriceStr);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.products.hashCode() * 31;
      // Folds the 64 price bits into 32 by XOR of upper and lower halves; for 1.0 the bits are
      // 0x3FF0000000000000, giving 0x3FF00000 = 1072693248, and 0.0 gives 0.
      long priceBits = Double.doubleToLongBits(this.combineCampaignPrice);
      String priceStr = this.combineCampaignPriceStr;
      return (result + (int) (priceBits ^ priceBits >>> 32)) * 31
            + (priceStr == null ? 0 : priceStr.hashCode());
   }

   @Override
   public String toString() {
      return d_2.r(d_2.v("ProductCombineResponse(products=")
            .append(this.products).append(", combineCampaignPrice=").append(this.combineCampaignPrice)
            .append(", combineCampaignPriceStr="), this.combineCampaignPriceStr, ')');
   }
}
