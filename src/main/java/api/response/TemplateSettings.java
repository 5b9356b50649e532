/*
 * Holds seventeen on/off switches for which parts of a product template are shown, such as brand
 * logo, category, descriptions, delivery time, gift hint, image slider, points, sales unit,
 * variant selection, special fields and stock code. No getters or setters are shown, so the class
 * works as a value through equals, hashCode and toString, each walking the fields in declaration
 * order. Adding a switch means extending all three methods in the same position to keep equal
 * objects hashing alike.
 */
package api.response;

import android.support.v4.media.d_2;

public final class TemplateSettings {
   /**
    * Every field is a primitive boolean, so a missing value stays false instead of null, and none
    * of the value methods can throw on a null field.
    */
   private boolean brandLogoActive;
   private boolean categoryActive;
   private boolean descriptionActive;
   private boolean estimatedDeliveryTimeActive;
   private boolean giftHintActive;
   private boolean imageSliderActive;
   private boolean productPointsActive;
   private boolean salesUnitActive;
   private boolean selectVariantActive;
   private boolean shortDescriptionActive;
   private boolean specialField1Active;
   private boolean specialField2Active;
   private boolean specialField3Active;
   private boolean specialField4Active;
   private boolean specialField5Active;
   private boolean specialFieldsActive;
   private boolean stockCodeActive;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TemplateSettings)) {
         return false;
      } else {
         TemplateSettings that = (TemplateSettings)other;
         // Checks each switch in declaration order and returns false at the first one that
         // differs; two objects are equal only when all seventeen flags match.
         if (this.brandLogoActive != that.brandLogoActive) {
            return false;
         } else if (this.categoryActive != that.categoryActive) {
            return false;
         } else if (this.descriptionActive != that.descriptionActive) {
            return false;
         } else if (this.estimatedDeliveryTimeActive != that.estimatedDeliveryTimeActive) {
            return false;
         } else if (this.giftHintActive != that.giftHintActive) {
            return false;
         } else if (this.imageSliderActive != that.imageSliderActive) {
            return false;
         } else if (this.productPointsActive != that.productPointsActive) {
            return false;
         } else if (this.salesUnitActive != that.salesUnitActive) {
            return false;
         } else if (this.selectVariantActive != that.selectVariantActive) {
            return false;
         } else if (this.shortDescriptionActive != that.shortDescriptionActive) {
            return false;
         } else if (this.specialField1Active != that.specialField1Active) {
            return false;
         } else if (this.specialField2Active != that.specialField2Active) {
            return false;
         } else if (this.specialField3Active != that.specialField3Active) {
            return false;
         } else if (this.specialField4Active != that.specialField4Active) {
            return false;
         } else if (this.specialField5Active != that.specialField5Active) {
            return false;
         } else if (this.specialFieldsActive != that.specialFieldsActive) {
            return false;
         } else {
            // The last switch decides the result directly, since every earlier one has already
            // matched.
            return this.stockCodeActive == that.stockCodeActive;
         }
      }
   }

   @Override
   public int hashCode() {
      // Builds a base-31 number whose digits are the flags as 0 or 1, with brandLogoActive the
      // most significant and stockCodeActive the least.
      int result = (this.brandLogoActive ? 1 : 0) * 31;
      // Example: only stockCodeActive true gives 1, only specialFieldsActive true gives 31, all
      // false gives 0; the weight on brandLogoActive is 31 to the 16th power, which exceeds int
      // range, so the sum wraps silently as Java int arithmetic does.
      result = (result + (this.categoryActive ? 1 : 0)) * 31;
      result = (result + (this.descriptionActive ? 1 : 0)) * 31;
      result = (result + (this.estimatedDeliveryTimeActive ? 1 : 0)) * 31;
      result = (result + (this.giftHintActive ? 1 : 0)) * 31;
      result = (result + (this.imageSliderActive ? 1 : 0)) * 31;
      result = (result + (this.productPointsActive ? 1 : 0)) * 31;
      result = (result + (this.salesUnitActive ? 1 : 0)) * 31;
      result = (result + (this.selectVariantActive ? 1 : 0)) * 31;
      result = (result + (this.shortDescriptionActive ? 1 : 0)) * 31;
      result = (result + (this.specialField1Active ? 1 : 0)) * 31;
      result = (result + (this.specialField2Active ? 1 : 0)) * 31;
      result = (result + (this.specialField3Active ? 1 : 0)) * 31;
      result = (result + (this.specialField4Active ? 1 : 0)) * 31;
      result = (result + (this.specialField5Active ? 1 : 0)) * 31;
      result = (result + (this.specialFieldsActive ? 1 : 0)) * 31;
      // The final flag is added without a trailing multiply, which is why it weighs 1.
      return result + (this.stockCodeActive ? 1 : 0);
   }

   @Override
   public String toString() {
      // Lists every switch by name in the same order as equals and hashCode, ending with
      // stockCodeActive and the closing parenthesis.
      return d_2.s(d_2.v("TemplateSettings(brandLogoActive=")
            .append(this.brandLogoActive).append(", categoryActive=").append(this.categoryActive)
            .append(", descriptionActive=").append(this.descriptionActive).append(", estimatedDeliveryTimeActive=")
            .append(this.estimatedDeliveryTimeActive).append(", giftHintActive=").append(this.giftHintActive)
            .append(", imageSliderActive=").append(this.imageSliderActive).append(", productPointsActive=")
            .append(this.productPointsActive).append(", salesUnitActive=").append(this.salesUnitActive)
            .append(", selectVariantActive=").append(this.selectVariantActive).append(", shortDescriptionActive=")
            .append(this.shortDescriptionActive).append(", specialField1Active=").append(this.specialField1Active)
            .append(", specialField2Active=").append(this.specialField2Active).append(", specialField3Active=")
            .append(this.specialField3Active).append(", specialField4Active=").append(this.specialField4Active)
            .append(", specialField5Active=").append(this.specialField5Active).append(", specialFieldsActive=")
            .append(this.specialFieldsActive).append(", stockCodeActive="), this.stockCodeActive, ')');
   }
}
