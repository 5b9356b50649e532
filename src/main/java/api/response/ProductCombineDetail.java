/*
 * Bundles the pieces of one product in a combined offer: the product, its slider images, variant
 * types and variants, a rating, related products and a dynamic form. No field carries
 * @SerializedName, so any JSON binding goes by the field names. Getters exist for images, product,
 * variant types and variants, while rating, related products and the form are reachable only
 * through equals, hashCode and toString.
 */
package api.response;

import android.support.v4.media.d_2;
import app.model.DetailSliderImageItem;
import app.model.DynamicForm;
import app.model.Product;
import app.model.Variant;
import app.model.VariantType;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class ProductCombineDetail {
   private ArrayList<DetailSliderImageItem> images;
   private Product product;
   private ArrayList<VariantType> variantTypes;
   private ArrayList<Variant> variants;
   /**
    * A plain int, so an absent value stays 0 rather than null.
    */
   private int rating;
   private ArrayList<Product> relatedProducts;
   private DynamicForm dynamicForm;

   public final ArrayList<DetailSliderImageItem> getImages() {
      return this.images;
   }

   public final Product getProduct() {
      return this.product;
   }

   public final ArrayList<VariantType> getVariantTypes() {
      return this.variantTypes;
   }

   public final ArrayList<Variant> getVariants() {
      return this.variants;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProductCombineDetail)) {
         return false;
      } else {
         ProductCombineDetail that = (ProductCombineDetail)other;
         // Compared in the order product, variants, variantTypes, images, rating, relatedProducts,
         // dynamicForm; the int rating is checked with != while the object fields use
         // null-tolerant Intrinsics.areEqual.
         if (!Intrinsics.areEqual(this.product, that.product)) {
            return false;
         } else if (!Intrinsics.areEqual(this.variants, that.variants)) {
            return false;
         } else if (!Intrinsics.areEqual(this.variantTypes, that.variantTypes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.images, that.images)) {
            return false;
         } else if (this.rating != that.rating) {
            return false;
         } else if (!Intrinsics.areEqual(this.relatedProducts, that.relatedProducts)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.dynamicForm, that.dynamicForm);
         }
      }
   }

   @Override
   public int hashCode() {
      // product and dynamicForm are dereferenced directly, so both must be non-null here. The
      // rating is added before the next multiply, so ratings 4 and 5 on otherwise equal objects
      // differ by 31 right after that step.
      int result = this.product.hashCode() * 31;
      result = d_2.e(this.variants, result, 31);
      result = d_2.e(this.variantTypes, result, 31);
      result = (d_2.e(this.images, result, 31) + this.rating) * 31;
      result = d_2.e(this.relatedProducts, result, 31);
      return this.dynamicForm.hashCode() + result;
   }

   @Override
   public String toString() {
      // Built from a single append chain that closes with ')' and converts to String itself.
      return d_2.v("ProductCombineDetail(product=").append(this.product).append(", variants=")
            .append(this.variants).append(", variantTypes=").append(this.variantTypes).append(", images=").append(this.images)
            .append(", rating=").append(this.rating).append(", relatedProducts=").append(this.relatedProducts)
            .append(", dynamicForm=").append(this.dynamicForm).append(')').toString();
   }
}
