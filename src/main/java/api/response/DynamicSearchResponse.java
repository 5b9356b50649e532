/*
 * Holds the grouped results of a dynamic search: brands, categories, labels, products and
 * suppliers, each a list bound from a same-named JSON key. Every list has a getter, and there are
 * no error fields in this reply. equals, hashCode and toString all use the fixed order products,
 * categories, brands, suppliers, labels, which is not the declaration order, so a new list has to
 * be added consistently in all three.
 */
package api.response;

import android.support.v4.media.d_2;
import app.model.BrandSearchItem;
import app.model.DynamicSearchCategory;
import app.model.DynamicSearchProduct;
import app.model.DynamicSearchSupplier;
import app.model.LabelSearchItem;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class DynamicSearchResponse {
   /**
    * Each JSON key here matches its field name, and the annotations keep that binding even if a
    * field is renamed.
    */
   @SerializedName("brands")
   private ArrayList<BrandSearchItem> brands;
   @SerializedName("categories")
   private ArrayList<DynamicSearchCategory> categories;
   @SerializedName("labels")
   private ArrayList<LabelSearchItem> labels;
   @SerializedName("products")
   private ArrayList<DynamicSearchProduct> products;
   @SerializedName("suppliers")
   private ArrayList<DynamicSearchSupplier> suppliers;

   public final ArrayList<BrandSearchItem> getBrands() {
      return this.brands;
   }

   public final ArrayList<DynamicSearchCategory> getCategories() {
      return this.categories;
   }

   public final ArrayList<LabelSearchItem> getLabels() {
      return this.labels;
   }

   public final ArrayList<DynamicSearchProduct> getProducts() {
      return this.products;
   }

   public final ArrayList<DynamicSearchSupplier> getSuppliers() {
      return this.suppliers;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DynamicSearchResponse)) {
         return false;
      } else {
         DynamicSearchResponse that = (DynamicSearchResponse)other;
         // Products are checked first; any list pair that differs ends the comparison, and two
         // null lists count as equal through Intrinsics.areEqual.
         if (!Intrinsics.areEqual(this.products, that.products)) {
            return false;
         } else if (!Intrinsics.areEqual(this.categories, that.categories)) {
            return false;
         } else if (!Intrinsics.areEqual(this.brands, that.brands)) {
            return false;
         } else if (!Intrinsics.areEqual(this.suppliers, that.suppliers)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.labels, that.labels);
         }
      }
   }

   @Override
   public int hashCode() {
      // products and labels are called directly, so both must be non-null for hashing; the three
      // middle lists pass through the d_2 helper. An empty products list contributes 1 * 31 = 31
      // as the starting value.
      int result = this.products.hashCode() * 31;
      result = d_2.e(this.categories, result, 31);
      result = d_2.e(this.brands, result, 31);
      result = d_2.e(this.suppliers, result, 31);
      return this.labels.hashCode() + result;
   }

   @Override
   public String toString() {
      // Prints the lists in the same order equals compares them.
      return d_2.r(d_2.v("DynamicSearchResponse(products=").append(this.products)
            .append(", categories=").append(this.categories).append(", brands=").append(this.brands).append(", suppliers=")
            .append(this.suppliers).append(", labels="), this.labels, ')');
   }
}
