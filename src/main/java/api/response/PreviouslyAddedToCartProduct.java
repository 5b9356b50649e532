/*
 * Holds one product record as a flat set of private fields: ids, names, image paths, prices as
 * doubles and as preset strings, stock figures, display flags and loosely typed Object values. A
 * few read-only accessors expose chosen fields, and two of them build text: a discount percentage
 * label from discountRate and a full thumbnail address from imageThumbPath. equals, hashCode and
 * toString each walk the whole field list in declaration order, so two instances compare by value
 * rather than by identity. Those three must stay aligned, because a field compared one way in
 * equals but hashed another way would break hash-based sets and maps.
 */
package api.response;

import android.support.v4.media.d_2;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.text.StringsKt;

/**
 * No field has an initializer, so until the fields are filled every int, long and double is zero,
 * every boolean is false and every reference is null. hashCode and getImageThumbUrl read some
 * references without a null check, as noted at those methods.
 */
public final class PreviouslyAddedToCartProduct {

    private int asortiGroupId;

    private String brand;

    private int brandId;

    private String brandLogo;

    private String brandLogoPath;

    private int cartRedirectToDetail;

    private String category;

    private int categoryId;

    private String categoryUrl;

    private int conditionalDiscount;

    private String conditionalDiscountDate1;

    private String conditionalDiscountDate2;

    /**
     * Unlike the int fields, the two long tick values are folded to an int in hashCode by xoring
     * their high and low halves. equals compares them exactly with !=, so any single differing
     * tick makes two records unequal.
     */
    private long conditionalDiscountTicksDate1;

    private long conditionalDiscountTicksDate2;

    private int criticalStockAmount;

    private String currency;

    private String currencyFormatCultureCode;

    private String currencyISOCode;

    private int currencyId;

    private int customerCriticalStockAmount;

    private String defaultUrl;

    /**
     * Typed as Object, so equals and hashCode fall back on whatever equals and hashCode the
     * runtime value has. A value with no overrides compares by identity, which makes two otherwise
     * identical records unequal. toString prints the value's own toString, or the text null.
     */
    private Object description;

    /**
     * getDiscountPercentText reads this field and does no range check, so zero, negative or
     * over-100 values pass straight into the label.
     */
    private int discountRate;

    private Object elasticVariantDetails;

    private boolean fastShipping;

    private boolean favoriteRemovePopup;

    private boolean freeShipping;

    private boolean hasVariants;

    private String imageAltTag;

    /**
     * imageList must be non-null whenever hashCode runs. hashCode calls imageList.hashCode()
     * directly instead of passing it to d_2.d like most other references. templateSettings,
     * variantDetails and video are read the same way and carry the same precondition.
     */
    private List<Object> imageList;

    private String imageLoadingPath;

    private String imageName;

    private boolean imageThumb2Active;

    private String imageThumb2Path;

    /**
     * getImageThumbUrl reads this value and accepts three forms: an address already starting with
     * http, a path starting with a slash, or any other string. See that method for how each form
     * is completed.
     */
    private String imageThumbPath;

    private boolean inStock;

    private boolean isProductQuantityBoxDecimal;

    private boolean kdvIncluded;

    private int kdvRate;

    private boolean lastStock;

    private String name;

    private boolean newProduct;

    private boolean opportunityProduct;

    private int priceClosedInformationType;

    private boolean productCampaignActive;

    /**
     * In equals, every price and stock double is boxed to Double and compared through
     * Intrinsics.areEqual, which gives Double.equals rules. Two NaNs count as equal, while 0.0 and
     * -0.0 do not. hashCode hashes the raw bit pattern from doubleToLongBits, which keeps the two
     * methods consistent.
     */
    private double productCartPrice;

    private double productCartPriceKDV;

    private String productCartPriceStr;

    private int productId;

    private double productPoints;

    private double productPriceOriginal;

    private double productPriceOriginalKDV;

    private String productPriceOriginalStr;

    /**
     * The quantity box values are plain doubles. Nothing in this class rounds them or ties them to
     * isProductQuantityBoxDecimal, so a caller that shows whole-number quantities has to read that
     * flag and convert the values itself.
     */
    private double productQuantityBoxDefaultValue;

    private double productQuantityBoxMinValue;

    private double productQuantityBoxStepValue;

    private double productSellPrice;

    private double productSellPriceKDV;

    private String productSellPriceStr;

    private String productUnique;

    private boolean quickPreviewActive;

    private int redirectToDetail;

    private int relatedProductCount;

    private String relatedProductImage;

    private String salesUnit;

    private String seoName;

    private Object shortDescription;

    private int showCounter;

    private boolean showFavoriteIcon;

    private boolean showKDVIncludedPrice;

    private int showLastDayCounter;

    private Object showLastDayCounterClass;

    private boolean showPrice;

    private Object specialField1;

    private Object specialField2;

    private Object specialField3;

    private Object specialField4;

    private Object specialField5;

    private String stockCode;

    private boolean stockWarning;

    /**
     * Compared with Intrinsics.areEqual, so equality here depends on TemplateSettings having its
     * own equals. Without it, two settings objects with equal contents would still differ by
     * identity and make the records unequal.
     */
    private TemplateSettings templateSettings;

    private double totalStockAmount;

    private double totalStockAmountInCart;

    private String url;

    private int variantCount;

    private List<Object> variantDetails;

    private int variantId;

    private boolean variantTypeItemSelected;

    private Object variantTypeItems;

    private int variantTypeProductType;

    private Object variantTypeValues;

    private Object variants;

    private Object video;

    public final String getBrand() {
        return this.brand;
    }

    public final int getDiscountRate() {
        return this.discountRate;
    }

    /**
     * The builder returned by d_2.builderWith for the percent sign comes first. discountRate is
     * then appended in plain decimal with no rounding or padding, so a rate of 15 adds the digits
     * 15 and a rate of 0 adds 0.
     */
    public final String getDiscountPercentText() {
        StringBuilder sb = d_2.builderWith('%');
        sb.append(discountRate);
        return sb.toString();
    }

    public final boolean isFreeShipping() {
        return this.freeShipping;
    }

    /**
     * Returns imageThumbPath unchanged, or completes it into an absolute address depending on its
     * first characters. The branches are tried in a fixed order: the http test, then the slash
     * test, then the fallback.
     */
    public final String getImageThumbUrl() {
        String str = this.imageThumbPath;
        if (!StringsKt.startsWith(str, "http", false)) {
            // A root-relative path gets the fixed https origin written below in front of it. For
            // example, /img/a.jpg becomes that origin followed by /img/a.jpg, with a single slash
            // because the origin has no trailing slash.
            if (StringsKt.startsWith(this.imageThumbPath, "/", false)) {
                StringBuilder sb = new StringBuilder();
                sb.append("https://www.shop.example");
                sb.append(this.imageThumbPath);
                str = sb.toString();
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("http://");
                sb2.append(this.imageThumbPath);
                str = sb2.toString();
            }
        }
        return str;
    }

    /**
     * Value equality over every field. Ints, longs and booleans are compared exactly. Doubles and
     * references follow the equals of their boxed or runtime type, as the comment inside the
     * method lists.
     */
    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once without walking roughly ninety comparisons.
        if (this != obj) {
            // The class is final, so instanceof here amounts to an exact-class check. A null
            // argument fails it and falls through to the false at the end.
            if ((obj instanceof PreviouslyAddedToCartProduct)) {
                // The || chain stops at the first field that differs. Field order therefore only
                // affects how quickly a mismatch is found, never the result.
                PreviouslyAddedToCartProduct previouslyAddedToCartProduct = (PreviouslyAddedToCartProduct) obj;
                // Primitive ints, longs and booleans are compared with !=, while the doubles and
                // all reference fields go through Intrinsics.areEqual. Keep this list, hashCode and
                // toString in step when a field is added or removed.
                if (this.asortiGroupId != previouslyAddedToCartProduct.asortiGroupId || !Intrinsics.areEqual(this.brand, previouslyAddedToCartProduct.brand) || this.brandId != previouslyAddedToCartProduct.brandId || !Intrinsics.areEqual(this.brandLogo, previouslyAddedToCartProduct.brandLogo) || !Intrinsics.areEqual(this.brandLogoPath, previouslyAddedToCartProduct.brandLogoPath) || this.cartRedirectToDetail != previouslyAddedToCartProduct.cartRedirectToDetail || !Intrinsics.areEqual(this.category, previouslyAddedToCartProduct.category) || this.categoryId != previouslyAddedToCartProduct.categoryId || !Intrinsics.areEqual(this.categoryUrl, previouslyAddedToCartProduct.categoryUrl) || this.conditionalDiscount != previouslyAddedToCartProduct.conditionalDiscount || !Intrinsics.areEqual(this.conditionalDiscountDate1, previouslyAddedToCartProduct.conditionalDiscountDate1) || !Intrinsics.areEqual(this.conditionalDiscountDate2, previouslyAddedToCartProduct.conditionalDiscountDate2) || this.conditionalDiscountTicksDate1 != previouslyAddedToCartProduct.conditionalDiscountTicksDate1 || this.conditionalDiscountTicksDate2 != previouslyAddedToCartProduct.conditionalDiscountTicksDate2 || this.criticalStockAmount != previouslyAddedToCartProduct.criticalStockAmount || !Intrinsics.areEqual(this.currency, previouslyAddedToCartProduct.currency) || !Intrinsics.areEqual(this.currencyFormatCultureCode, previouslyAddedToCartProduct.currencyFormatCultureCode) || !Intrinsics.areEqual(this.currencyISOCode, previouslyAddedToCartProduct.currencyISOCode) || this.currencyId != previouslyAddedToCartProduct.currencyId || this.customerCriticalStockAmount != previouslyAddedToCartProduct.customerCriticalStockAmount || !Intrinsics.areEqual(this.defaultUrl, previouslyAddedToCartProduct.defaultUrl) || !Intrinsics.areEqual(this.description, previouslyAddedToCartProduct.description) || this.discountRate != previouslyAddedToCartProduct.discountRate || !Intrinsics.areEqual(this.elasticVariantDetails, previouslyAddedToCartProduct.elasticVariantDetails) || this.fastShipping != previouslyAddedToCartProduct.fastShipping || this.favoriteRemovePopup != previouslyAddedToCartProduct.favoriteRemovePopup || this.freeShipping != previouslyAddedToCartProduct.freeShipping || this.hasVariants != previouslyAddedToCartProduct.hasVariants || !Intrinsics.areEqual(this.imageAltTag, previouslyAddedToCartProduct.imageAltTag) || !Intrinsics.areEqual(this.imageList, previouslyAddedToCartProduct.imageList) || !Intrinsics.areEqual(this.imageLoadingPath, previouslyAddedToCartProduct.imageLoadingPath) || !Intrinsics.areEqual(this.imageName, previouslyAddedToCartProduct.imageName) || this.imageThumb2Active != previouslyAddedToCartProduct.imageThumb2Active || !Intrinsics.areEqual(this.imageThumb2Path, previouslyAddedToCartProduct.imageThumb2Path) || !Intrinsics.areEqual(this.imageThumbPath, previouslyAddedToCartProduct.imageThumbPath) || this.inStock != previouslyAddedToCartProduct.inStock || this.isProductQuantityBoxDecimal != previouslyAddedToCartProduct.isProductQuantityBoxDecimal || this.kdvIncluded != previouslyAddedToCartProduct.kdvIncluded || this.kdvRate != previouslyAddedToCartProduct.kdvRate || this.lastStock != previouslyAddedToCartProduct.lastStock || !Intrinsics.areEqual(this.name, previouslyAddedToCartProduct.name) || this.newProduct != previouslyAddedToCartProduct.newProduct || this.opportunityProduct != previouslyAddedToCartProduct.opportunityProduct || this.priceClosedInformationType != previouslyAddedToCartProduct.priceClosedInformationType || this.productCampaignActive != previouslyAddedToCartProduct.productCampaignActive || !Intrinsics.areEqual((Object) this.productCartPrice, previouslyAddedToCartProduct.productCartPrice) || !Intrinsics.areEqual((Object) this.productCartPriceKDV, previouslyAddedToCartProduct.productCartPriceKDV) || !Intrinsics.areEqual(this.productCartPriceStr, previouslyAddedToCartProduct.productCartPriceStr) || this.productId != previouslyAddedToCartProduct.productId || !Intrinsics.areEqual((Object) this.productPoints, previouslyAddedToCartProduct.productPoints) || !Intrinsics.areEqual((Object) this.productPriceOriginal, previouslyAddedToCartProduct.productPriceOriginal) || !Intrinsics.areEqual((Object) this.productPriceOriginalKDV, previouslyAddedToCartProduct.productPriceOriginalKDV) || !Intrinsics.areEqual(this.productPriceOriginalStr, previouslyAddedToCartProduct.productPriceOriginalStr) || !Intrinsics.areEqual((Object) this.productQuantityBoxDefaultValue, previouslyAddedToCartProduct.productQuantityBoxDefaultValue) || !Intrinsics.areEqual((Object) this.productQuantityBoxMinValue, previouslyAddedToCartProduct.productQuantityBoxMinValue) || !Intrinsics.areEqual((Object) this.productQuantityBoxStepValue, previouslyAddedToCartProduct.productQuantityBoxStepValue) || !Intrinsics.areEqual((Object) this.productSellPrice, previouslyAddedToCartProduct.productSellPrice) || !Intrinsics.areEqual((Object) this.productSellPriceKDV, previouslyAddedToCartProduct.productSellPriceKDV) || !Intrinsics.areEqual(this.productSellPriceStr, previouslyAddedToCartProduct.productSellPriceStr) || !Intrinsics.areEqual(this.productUnique, previouslyAddedToCartProduct.productUnique) || this.quickPreviewActive != previouslyAddedToCartProduct.quickPreviewActive || this.redirectToDetail != previouslyAddedToCartProduct.redirectToDetail || this.relatedProductCount != previouslyAddedToCartProduct.relatedProductCount || !Intrinsics.areEqual(this.relatedProductImage, previouslyAddedToCartProduct.relatedProductImage) || !Intrinsics.areEqual(this.salesUnit, previouslyAddedToCartProduct.salesUnit) || !Intrinsics.areEqual(this.seoName, previouslyAddedToCartProduct.seoName) || !Intrinsics.areEqual(this.shortDescription, previouslyAddedToCartProduct.shortDescription) || this.showCounter != previouslyAddedToCartProduct.showCounter || this.showFavoriteIcon != previouslyAddedToCartProduct.showFavoriteIcon || this.showKDVIncludedPrice != previouslyAddedToCartProduct.showKDVIncludedPrice || this.showLastDayCounter != previouslyAddedToCartProduct.showLastDayCounter || !Intrinsics.areEqual(this.showLastDayCounterClass, previouslyAddedToCartProduct.showLastDayCounterClass) || this.showPrice != previouslyAddedToCartProduct.showPrice || !Intrinsics.areEqual(this.specialField1, previouslyAddedToCartProduct.specialField1) || !Intrinsics.areEqual(this.specialField2, previouslyAddedToCartProduct.specialField2) || !Intrinsics.areEqual(this.specialField3, previouslyAddedToCartProduct.specialField3) || !Intrinsics.areEqual(this.specialField4, previouslyAddedToCartProduct.specialField4) || !Intrinsics.areEqual(this.specialField5, previouslyAddedToCartProduct.specialField5) || !Intrinsics.areEqual(this.stockCode, previouslyAddedToCartProduct.stockCode) || this.stockWarning != previouslyAddedToCartProduct.stockWarning || !Intrinsics.areEqual(this.templateSettings, previouslyAddedToCartProduct.templateSettings) || !Intrinsics.areEqual((Object) this.totalStockAmount, previouslyAddedToCartProduct.totalStockAmount) || !Intrinsics.areEqual((Object) this.totalStockAmountInCart, previouslyAddedToCartProduct.totalStockAmountInCart) || !Intrinsics.areEqual(this.url, previouslyAddedToCartProduct.url) || this.variantCount != previouslyAddedToCartProduct.variantCount || !Intrinsics.areEqual(this.variantDetails, previouslyAddedToCartProduct.variantDetails) || this.variantId != previouslyAddedToCartProduct.variantId || this.variantTypeItemSelected != previouslyAddedToCartProduct.variantTypeItemSelected || !Intrinsics.areEqual(this.variantTypeItems, previouslyAddedToCartProduct.variantTypeItems) || this.variantTypeProductType != previouslyAddedToCartProduct.variantTypeProductType || !Intrinsics.areEqual(this.variantTypeValues, previouslyAddedToCartProduct.variantTypeValues) || !Intrinsics.areEqual(this.variants, previouslyAddedToCartProduct.variants) || !Intrinsics.areEqual(this.video, previouslyAddedToCartProduct.video)) {
                    return false;
                }
                return true;
            }
            // Reached for null or for any object of another class.
            return false;
        }
        return true;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isNewProduct() {
        return this.newProduct;
    }

    public final int getProductId() {
        return this.productId;
    }

    /**
     * Builds the usual 31-based polynomial hash: for each field in declaration order, add its
     * contribution, then multiply by 31. Ints add their value, booleans add 1 or 0, longs and
     * doubles add a folded 32-bit value, and references go through d_2.d or their own hashCode().
     * Int overflow wraps silently under Java arithmetic. Any field added here has to be compared
     * in equals with matching rules, or equal records could hash differently.
     */
    @Override
    public int hashCode() {
        // The seed is the first field times 31 rather than a fixed start constant. For example,
        // asortiGroupId 2 gives 62 before brand is folded in.
        int result = this.asortiGroupId * 31;
        // Where an int field follows a reference, the int is added to what d_2.d returns and the
        // sum is then multiplied by 31. This keeps one add-then-multiply step per field.
        result = (d_2.d(this.brand, result, 31) + this.brandId) * 31;
        result = d_2.d(this.brandLogo, result, 31);
        result = (d_2.d(this.brandLogoPath, result, 31) + this.cartRedirectToDetail) * 31;
        result = (d_2.d(this.category, result, 31) + this.categoryId) * 31;
        result = (d_2.d(this.categoryUrl, result, 31) + this.conditionalDiscount) * 31;
        result = d_2.d(this.conditionalDiscountDate1, result, 31);
        result = d_2.d(this.conditionalDiscountDate2, result, 31);
        // Each long is folded as high half xor low half, the same result as Long.hashCode. For
        // example, 0x0000000100000002 shifted right by 32 is 1, and the xor ends in 3, so the term
        // is 3.
        long j = this.conditionalDiscountTicksDate1;
        long j2 = this.conditionalDiscountTicksDate2;
        result = (((result + (int) (j ^ (j >>> 32))) * 31
                + (int) (j2 ^ (j2 >>> 32))) * 31
                + this.criticalStockAmount) * 31;
        result = d_2.d(this.currency, result, 31);
        result = d_2.d(this.currencyFormatCultureCode, result, 31);
        result = ((d_2.d(this.currencyISOCode, result, 31) + this.currencyId) * 31
                + this.customerCriticalStockAmount) * 31;
        result = d_2.d(this.defaultUrl, result, 31);
        result = (d_2.d(this.description, result, 31) + this.discountRate) * 31;
        result = d_2.d(this.elasticVariantDetails, result, 31);
        // Each boolean adds 1 for true or 0 for false, rather than the 1231 or 1237 that
        // Boolean.hashCode gives. For example, with a running result of 10 and fastShipping true,
        // this step gives (10 + 1) * 31 = 341.
        result = (result + (this.fastShipping ? 1 : 0)) * 31;
        result = (result + (this.favoriteRemovePopup ? 1 : 0)) * 31;
        result = (result + (this.freeShipping ? 1 : 0)) * 31;
        result = (result + (this.hasVariants ? 1 : 0)) * 31;
        result = d_2.d(this.imageAltTag, result, 31);
        // The direct hashCode() call is why imageList must be non-null here. The list's own hash
        // depends on its elements in order.
        result = (this.imageList.hashCode() + result) * 31;
        result = d_2.d(this.imageLoadingPath, result, 31);
        result = d_2.d(this.imageName, result, 31);
        result = (result + (this.imageThumb2Active ? 1 : 0)) * 31;
        result = d_2.d(this.imageThumb2Path, result, 31);
        result = d_2.d(this.imageThumbPath, result, 31);
        result = (result + (this.inStock ? 1 : 0)) * 31;
        result = (result + (this.isProductQuantityBoxDecimal ? 1 : 0)) * 31;
        // kdvIncluded and kdvRate are folded in one expression: the flag's 1 or 0 is added and
        // multiplied by 31, then the rate is added and multiplied by 31 again.
        result = ((result + (this.kdvIncluded ? 1 : 0)) * 31 + this.kdvRate) * 31;
        result = (result + (this.lastStock ? 1 : 0)) * 31;
        result = d_2.d(this.name, result, 31);
        result = (result + (this.newProduct ? 1 : 0)) * 31;
        result = ((result + (this.opportunityProduct ? 1 : 0)) * 31 + this.priceClosedInformationType) * 31;
        result = (result + (this.productCampaignActive ? 1 : 0)) * 31;
        // Doubles are first turned into their IEEE bit pattern, then folded like longs, which
        // matches Double.hashCode. For example, 1.0 has bits 0x3FF0000000000000, whose high half
        // 0x3FF00000 xor a zero low half gives 1072693248.
        long cartPriceBits = Double.doubleToLongBits(this.productCartPrice);
        long cartPriceKdvBits = Double.doubleToLongBits(this.productCartPriceKDV);
        // This single expression covers, in order, productCartPrice, productCartPriceKDV,
        // productCartPriceStr and productId, matching the order equals uses. The two price terms
        // are folded into the running result before it is passed to d_2.d.
        result = (d_2.d(this.productCartPriceStr,
                ((result + (int) (cartPriceBits ^ (cartPriceBits >>> 32))) * 31
                + (int) (cartPriceKdvBits ^ (cartPriceKdvBits >>> 32))) * 31, 31) + this.productId) * 31;
        long pointsBits = Double.doubleToLongBits(this.productPoints);
        long originalBits = Double.doubleToLongBits(this.productPriceOriginal);
        long originalKdvBits = Double.doubleToLongBits(this.productPriceOriginalKDV);
        // The same nesting handles productPoints and the two original prices, and then hands the
        // result to d_2.d for productPriceOriginalStr.
        result = d_2.d(this.productPriceOriginalStr,
                (((result + (int) (pointsBits ^ (pointsBits >>> 32))) * 31
                + (int) (originalBits ^ (originalBits >>> 32))) * 31
                + (int) (originalKdvBits ^ (originalKdvBits >>> 32))) * 31, 31);
        long defaultValueBits = Double.doubleToLongBits(this.productQuantityBoxDefaultValue);
        long minValueBits = Double.doubleToLongBits(this.productQuantityBoxMinValue);
        long stepValueBits = Double.doubleToLongBits(this.productQuantityBoxStepValue);
        long sellPriceBits = Double.doubleToLongBits(this.productSellPrice);
        long sellPriceKdvBits = Double.doubleToLongBits(this.productSellPriceKDV);
        // Five doubles are folded in one expression: the three quantity box values and then the
        // two sell prices. The result is passed to d_2.d together with productSellPriceStr.
        result = d_2.d(this.productSellPriceStr,
                (((((result + (int) (defaultValueBits ^ (defaultValueBits >>> 32))) * 31
                + (int) (minValueBits ^ (minValueBits >>> 32))) * 31
                + (int) (stepValueBits ^ (stepValueBits >>> 32))) * 31
                + (int) (sellPriceBits ^ (sellPriceBits >>> 32))) * 31
                + (int) (sellPriceKdvBits ^ (sellPriceKdvBits >>> 32))) * 31, 31);
        result = d_2.d(this.productUnique, result, 31);
        // The quickPreviewActive flag and two int counts are folded together, each followed by its
        // own multiply by 31.
        result = (((result + (this.quickPreviewActive ? 1 : 0)) * 31 + this.redirectToDetail) * 31
                + this.relatedProductCount) * 31;
        result = d_2.d(this.relatedProductImage, result, 31);
        result = d_2.d(this.salesUnit, result, 31);
        result = d_2.d(this.seoName, result, 31);
        result = (d_2.d(this.shortDescription, result, 31) + this.showCounter) * 31;
        result = (result + (this.showFavoriteIcon ? 1 : 0)) * 31;
        result = ((result + (this.showKDVIncludedPrice ? 1 : 0)) * 31 + this.showLastDayCounter) * 31;
        result = d_2.d(this.showLastDayCounterClass, result, 31);
        result = (result + (this.showPrice ? 1 : 0)) * 31;
        result = d_2.d(this.specialField1, result, 31);
        result = d_2.d(this.specialField2, result, 31);
        result = d_2.d(this.specialField3, result, 31);
        result = d_2.d(this.specialField4, result, 31);
        result = d_2.d(this.specialField5, result, 31);
        result = d_2.d(this.stockCode, result, 31);
        result = (result + (this.stockWarning ? 1 : 0)) * 31;
        // templateSettings is read directly, so it has to be non-null here. Its contribution
        // depends on TemplateSettings overriding hashCode, which must agree with the equals used
        // in equals.
        result = (this.templateSettings.hashCode() + result) * 31;
        long totalStockBits = Double.doubleToLongBits(this.totalStockAmount);
        long totalStockInCartBits = Double.doubleToLongBits(this.totalStockAmountInCart);
        // The totalStockAmount and totalStockAmountInCart bit folds are nested inside the call for
        // url, and variantCount is added after it. This keeps the declaration order.
        result = (d_2.d(this.url,
                ((result + (int) (totalStockBits ^ (totalStockBits >>> 32))) * 31
                + (int) (totalStockInCartBits ^ (totalStockInCartBits >>> 32))) * 31, 31) + this.variantCount) * 31;
        // variantDetails is read directly and must be non-null. variantId is then added and the
        // sum multiplied by 31.
        result = ((this.variantDetails.hashCode() + result) * 31 + this.variantId) * 31;
        result = (result + (this.variantTypeItemSelected ? 1 : 0)) * 31;
        result = (d_2.d(this.variantTypeItems, result, 31) + this.variantTypeProductType) * 31;
        result = d_2.d(this.variantTypeValues, result, 31);
        result = d_2.d(this.variants, result, 31);
        // The last field, video, is added without a trailing multiply by 31, which closes the
        // polynomial. It is also read directly, so a null video stops the hash from being
        // computed.
        return this.video.hashCode() + result;
    }

    public final String getProductPriceOriginalStr() {
        return this.productPriceOriginalStr;
    }

    public final double getProductQuantityBoxDefaultValue() {
        return this.productQuantityBoxDefaultValue;
    }

    public final double getProductQuantityBoxStepValue() {
        return this.productQuantityBoxStepValue;
    }

    public final int getVariantId() {
        return this.variantId;
    }

    /**
     * Renders the class name followed by each field as name=value, separated by a comma and a
     * space and closed with a bracket. Null references print as null. Doubles print through
     * Double.toString, so a price of 10 appears as 10.0, and booleans appear as true or false.
     */
    @Override
    public String toString() {
        // The opening text is handed to d_2.v, and every later field is appended to the builder it
        // returns.
        StringBuilder builder = d_2.v("PreviouslyAddedToCartProduct(asortiGroupId=");
        builder.append(asortiGroupId);
        builder.append(", brand=");
        builder.append(brand);
        builder.append(", brandId=");
        builder.append(brandId);
        builder.append(", brandLogo=");
        builder.append(brandLogo);
        builder.append(", brandLogoPath=");
        builder.append(brandLogoPath);
        builder.append(", cartRedirectToDetail=");
        builder.append(cartRedirectToDetail);
        builder.append(", category=");
        builder.append(category);
        builder.append(", categoryId=");
        builder.append(categoryId);
        builder.append(", categoryUrl=");
        builder.append(categoryUrl);
        builder.append(", conditionalDiscount=");
        builder.append(conditionalDiscount);
        builder.append(", conditionalDiscountDate1=");
        builder.append(conditionalDiscountDate1);
        builder.append(", conditionalDiscountDate2=");
        builder.append(conditionalDiscountDate2);
        builder.append(", conditionalDiscountTicksDate1=");
        builder.append(conditionalDiscountTicksDate1);
        builder.append(", conditionalDiscountTicksDate2=");
        builder.append(conditionalDiscountTicksDate2);
        builder.append(", criticalStockAmount=");
        builder.append(criticalStockAmount);
        builder.append(", currency=");
        builder.append(currency);
        builder.append(", currencyFormatCultureCode=");
        builder.append(currencyFormatCultureCode);
        builder.append(", currencyISOCode=");
        builder.append(currencyISOCode);
        builder.append(", currencyId=");
        builder.append(currencyId);
        builder.append(", customerCriticalStockAmount=");
        builder.append(customerCriticalStockAmount);
        builder.append(", defaultUrl=");
        builder.append(defaultUrl);
        builder.append(", description=");
        builder.append(description);
        builder.append(", discountRate=");
        builder.append(discountRate);
        builder.append(", elasticVariantDetails=");
        builder.append(elasticVariantDetails);
        builder.append(", fastShipping=");
        builder.append(fastShipping);
        builder.append(", favoriteRemovePopup=");
        builder.append(favoriteRemovePopup);
        builder.append(", freeShipping=");
        builder.append(freeShipping);
        builder.append(", hasVariants=");
        builder.append(hasVariants);
        builder.append(", imageAltTag=");
        builder.append(imageAltTag);
        builder.append(", imageList=");
        builder.append(imageList);
        builder.append(", imageLoadingPath=");
        builder.append(imageLoadingPath);
        builder.append(", imageName=");
        builder.append(imageName);
        builder.append(", imageThumb2Active=");
        builder.append(imageThumb2Active);
        builder.append(", imageThumb2Path=");
        builder.append(imageThumb2Path);
        builder.append(", imageThumbPath=");
        builder.append(imageThumbPath);
        builder.append(", inStock=");
        builder.append(inStock);
        builder.append(", isProductQuantityBoxDecimal=");
        builder.append(isProductQuantityBoxDecimal);
        builder.append(", kdvIncluded=");
        builder.append(kdvIncluded);
        builder.append(", kdvRate=");
        builder.append(kdvRate);
        builder.append(", lastStock=");
        builder.append(lastStock);
        builder.append(", name=");
        builder.append(name);
        builder.append(", newProduct=");
        builder.append(newProduct);
        builder.append(", opportunityProduct=");
        builder.append(opportunityProduct);
        builder.append(", priceClosedInformationType=");
        builder.append(priceClosedInformationType);
        builder.append(", productCampaignActive=");
        builder.append(productCampaignActive);
        builder.append(", productCartPrice=");
        builder.append(productCartPrice);
        builder.append(", productCartPriceKDV=");
        builder.append(productCartPriceKDV);
        builder.append(", productCartPriceStr=");
        builder.append(productCartPriceStr);
        builder.append(", productId=");
        builder.append(productId);
        builder.append(", productPoints=");
        builder.append(productPoints);
        builder.append(", productPriceOriginal=");
        builder.append(productPriceOriginal);
        builder.append(", productPriceOriginalKDV=");
        builder.append(productPriceOriginalKDV);
        builder.append(", productPriceOriginalStr=");
        builder.append(productPriceOriginalStr);
        builder.append(", productQuantityBoxDefaultValue=");
        builder.append(productQuantityBoxDefaultValue);
        builder.append(", productQuantityBoxMinValue=");
        builder.append(productQuantityBoxMinValue);
        builder.append(", productQuantityBoxStepValue=");
        builder.append(productQuantityBoxStepValue);
        builder.append(", productSellPrice=");
        builder.append(productSellPrice);
        builder.append(", productSellPriceKDV=");
        builder.append(productSellPriceKDV);
        builder.append(", productSellPriceStr=");
        builder.append(productSellPriceStr);
        builder.append(", productUnique=");
        builder.append(productUnique);
        builder.append(", quickPreviewActive=");
        builder.append(quickPreviewActive);
        builder.append(", redirectToDetail=");
        builder.append(redirectToDetail);
        builder.append(", relatedProductCount=");
        builder.append(relatedProductCount);
        builder.append(", relatedProductImage=");
        builder.append(relatedProductImage);
        builder.append(", salesUnit=");
        builder.append(salesUnit);
        builder.append(", seoName=");
        builder.append(seoName);
        builder.append(", shortDescription=");
        builder.append(shortDescription);
        builder.append(", showCounter=");
        builder.append(showCounter);
        builder.append(", showFavoriteIcon=");
        builder.append(showFavoriteIcon);
        builder.append(", showKDVIncludedPrice=");
        builder.append(showKDVIncludedPrice);
        builder.append(", showLastDayCounter=");
        builder.append(showLastDayCounter);
        builder.append(", showLastDayCounterClass=");
        builder.append(showLastDayCounterClass);
        builder.append(", showPrice=");
        builder.append(showPrice);
        builder.append(", specialField1=");
        builder.append(specialField1);
        builder.append(", specialField2=");
        builder.append(specialField2);
        builder.append(", specialField3=");
        builder.append(specialField3);
        builder.append(", specialField4=");
        builder.append(specialField4);
        builder.append(", specialField5=");
        builder.append(specialField5);
        builder.append(", stockCode=");
        builder.append(stockCode);
        builder.append(", stockWarning=");
        builder.append(stockWarning);
        builder.append(", templateSettings=");
        builder.append(templateSettings);
        builder.append(", totalStockAmount=");
        builder.append(totalStockAmount);
        builder.append(", totalStockAmountInCart=");
        builder.append(totalStockAmountInCart);
        builder.append(", url=");
        builder.append(url);
        builder.append(", variantCount=");
        builder.append(variantCount);
        builder.append(", variantDetails=");
        builder.append(variantDetails);
        builder.append(", variantId=");
        builder.append(variantId);
        builder.append(", variantTypeItemSelected=");
        builder.append(variantTypeItemSelected);
        builder.append(", variantTypeItems=");
        builder.append(variantTypeItems);
        builder.append(", variantTypeProductType=");
        builder.append(variantTypeProductType);
        builder.append(", variantTypeValues=");
        builder.append(variantTypeValues);
        builder.append(", variants=");
        builder.append(variants);
        builder.append(", video=");
        builder.append(video);
        // The closing bracket pairs with the opening one in the class-name prefix, so the output
        // has the same shape for any field values.
        builder.append(')');
        return builder.toString();
    }

    public final String getProductSellPriceStr() {
        return this.productSellPriceStr;
    }
}
