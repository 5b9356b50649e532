/*
 * Holds one product as Gson fills it from a list or detail response. It covers ids, names and
 * links, stock, many price fields in numeric and text form, quantity rules, delivery and shipping
 * flags, badge flags, and two selection flags. Almost every member returns its field unchanged,
 * and getTaxAmount reads vatAmount. setChecked and setSelected are the only mutators, so checked
 * and selected are the only state that code can change after parsing. Because the class is
 * Serializable and every field is a primitive, boxed value or String, a whole product can be put
 * into an Android Bundle or Intent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A product as the lists and the detail page get it (ProductListResponse."products", CashierDeals,
 * SelectableGiftProduct."product", ProductDetail.getProduct()). Other names in the code: model.Product,
 * entities.Product, api.response.Product, api.Product.
 * getTaxAmount() and getVatAmount() give the same value; getId() and getProductId() are both read.
 */
public final class Product implements Serializable {
    /**
     * The image link is declared first but read only through getImageUrl at the end of the class.
     * It is null when the key is absent.
     */
    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * id and productId come from two separate JSON keys, and each is 0 when missing. Neither is
     * copied into the other, so a caller must read the one that its response fills.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("productId")
    private int productId;
    @SerializedName("variantId")
    private int variantId;
    @SerializedName("productCardId")
    private int productCardId;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("brand")
    private String brand;
    @SerializedName("brandLogo")
    private String brandLogo;
    @SerializedName("category")
    private String category;
    @SerializedName("categoryId")
    private int categoryId;
    @SerializedName("url")
    private String url;
    @SerializedName("sku")
    private String sku;
    @SerializedName("stockCode")
    private String stockCode;
    /**
     * stockCount and stockQuantity are independent keys with independent getters, and neither is
     * derived from the other. Both read 0 when absent, and stockText is kept as separate text.
     */
    @SerializedName("stockCount")
    private int stockCount;
    @SerializedName("stockQuantity")
    private int stockQuantity;
    @SerializedName("stockText")
    private String stockText;
    /**
     * price, sellPrice, basePrice, currentPrice and extraPrice are primitives. A missing key reads
     * 0.0, which looks the same as a real zero price.
     */
    @SerializedName("price")
    private double price;
    @SerializedName("sellPrice")
    private double sellPrice;
    /**
     * originalPrice is the only boxed price field. It is null when absent, so unboxing it without
     * a check throws NullPointerException.
     */
    @SerializedName("originalPrice")
    private Double originalPrice;
    @SerializedName("originalPriceStr")
    private String originalPriceStr;
    /**
     * oldPrice, priceText, priceLabel, priceInCartText, totalPriceText, discountedPrice and
     * discountedPriceText are kept as the server formatted them. Nothing here keeps them in step
     * with the numeric prices.
     */
    @SerializedName("oldPrice")
    private String oldPrice;
    @SerializedName("basePrice")
    private double basePrice;
    @SerializedName("currentPrice")
    private double currentPrice;
    @SerializedName("extraPrice")
    private double extraPrice;
    @SerializedName("vatAmount")
    private double vatAmount;
    @SerializedName("priceText")
    private String priceText;
    @SerializedName("priceLabel")
    private String priceLabel;
    @SerializedName("priceInCartText")
    private String priceInCartText;
    @SerializedName("totalPriceText")
    private String totalPriceText;
    @SerializedName("discountedPrice")
    private String discountedPrice;
    @SerializedName("discountedPriceText")
    private String discountedPriceText;
    /**
     * The discount rate is a whole number and reads 0 when the key is absent. Nothing here derives
     * it from the prices.
     */
    @SerializedName("discountRate")
    private int discountRate;
    @SerializedName("amount")
    private double amount;
    /**
     * quantity, quantityIncrement and minimumQuantity are doubles, so they can hold fractions such
     * as 0.5. No method in this class checks a quantity against the minimum or the step.
     */
    @SerializedName("quantity")
    private double quantity;
    @SerializedName("quantityIncrement")
    private double quantityIncrement;
    @SerializedName("minimumQuantity")
    private double minimumQuantity;
    /**
     * cartCount is an int kept apart from the double quantity. Neither field is updated from the
     * other.
     */
    @SerializedName("cartCount")
    private int cartCount;
    /**
     * estimatedDeliveryTime and estimatedDeliveryTimeActive are boxed and null when absent.
     * isEstimatedDeliveryTimeActive returns the Boolean object, so an if on it unboxes the value
     * and throws on null.
     */
    @SerializedName("estimatedDeliveryTime")
    private Integer estimatedDeliveryTime;
    @SerializedName("estimatedDeliveryTimeActive")
    private Boolean estimatedDeliveryTimeActive;
    @SerializedName("coverLetterText")
    private String coverLetterText;
    @SerializedName("combineProduct")
    private boolean combineProduct;
    @SerializedName("fastShipping")
    private boolean fastShipping;
    @SerializedName("freeShipping")
    private boolean freeShipping;
    @SerializedName("lastStock")
    private boolean lastStock;
    @SerializedName("isNew")
    private boolean isNew;
    @SerializedName("vatIncluded")
    private boolean vatIncluded;
    @SerializedName("inCart")
    private boolean inCart;
    @SerializedName("hasFirstBadge")
    private boolean hasFirstBadge;
    @SerializedName("hasSecondBadge")
    private boolean hasSecondBadge;
    @SerializedName("hasThirdBadge")
    private boolean hasThirdBadge;
    @SerializedName("hasIcon")
    private boolean hasIcon;
    @SerializedName("hasLabel")
    private boolean hasLabel;
    @SerializedName("hasUnit")
    private boolean hasUnit;
    @SerializedName("hidesNote")
    private boolean hidesNote;
    /**
     * checked and selected are also bound to JSON keys, so a parsed product can arrive already
     * checked or selected. After parsing, only setChecked and setSelected change them.
     */
    @SerializedName("checked")
    private boolean checked;
    @SerializedName("selected")
    private boolean selected;

    public int getId() {
        return this.id;
    }

    public int getProductId() {
        return this.productId;
    }

    public int getVariantId() {
        return this.variantId;
    }

    public int getProductCardId() {
        return this.productCardId;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getBrandLogo() {
        return this.brandLogo;
    }

    public String getCategory() {
        return this.category;
    }

    public int getCategoryId() {
        return this.categoryId;
    }

    public String getUrl() {
        return this.url;
    }

    public String getSku() {
        return this.sku;
    }

    public String getStockCode() {
        return this.stockCode;
    }

    public int getStockCount() {
        return this.stockCount;
    }

    public int getStockQuantity() {
        return this.stockQuantity;
    }

    public String getStockText() {
        return this.stockText;
    }

    public double getPrice() {
        return this.price;
    }

    public double getSellPrice() {
        return this.sellPrice;
    }

    public Double getOriginalPrice() {
        return this.originalPrice;
    }

    public String getOriginalPriceStr() {
        return this.originalPriceStr;
    }

    public String getOldPrice() {
        return this.oldPrice;
    }

    public double getBasePrice() {
        return this.basePrice;
    }

    public double getCurrentPrice() {
        return this.currentPrice;
    }

    public double getExtraPrice() {
        return this.extraPrice;
    }

    public double getVatAmount() {
        return this.vatAmount;
    }

    public String getPriceText() {
        return this.priceText;
    }

    public String getPriceLabel() {
        return this.priceLabel;
    }

    public String getPriceInCartText() {
        return this.priceInCartText;
    }

    public String getTotalPriceText() {
        return this.totalPriceText;
    }

    public String getDiscountedPrice() {
        return this.discountedPrice;
    }

    public String getDiscountedPriceText() {
        return this.discountedPriceText;
    }

    public int getDiscountRate() {
        return this.discountRate;
    }

    public double getAmount() {
        return this.amount;
    }

    public double getQuantity() {
        return this.quantity;
    }

    public double getQuantityIncrement() {
        return this.quantityIncrement;
    }

    public double getMinimumQuantity() {
        return this.minimumQuantity;
    }

    public int getCartCount() {
        return this.cartCount;
    }

    public Integer getEstimatedDeliveryTime() {
        return this.estimatedDeliveryTime;
    }

    public Boolean isEstimatedDeliveryTimeActive() {
        return this.estimatedDeliveryTimeActive;
    }

    public String getCoverLetterText() {
        return this.coverLetterText;
    }

    public boolean isCombineProduct() {
        return this.combineProduct;
    }

    public boolean isFastShipping() {
        return this.fastShipping;
    }

    public boolean isFreeShipping() {
        return this.freeShipping;
    }

    public boolean isLastStock() {
        return this.lastStock;
    }

    public boolean isNew() {
        return this.isNew;
    }

    public boolean isVatIncluded() {
        return this.vatIncluded;
    }

    public boolean isInCart() {
        return this.inCart;
    }

    public boolean hasFirstBadge() {
        return this.hasFirstBadge;
    }

    public boolean hasSecondBadge() {
        return this.hasSecondBadge;
    }

    public boolean hasThirdBadge() {
        return this.hasThirdBadge;
    }

    public boolean hasIcon() {
        return this.hasIcon;
    }

    public boolean hasLabel() {
        return this.hasLabel;
    }

    public boolean hasUnit() {
        return this.hasUnit;
    }

    public boolean hidesNote() {
        return this.hidesNote;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public boolean isSelected() {
        return this.selected;
    }

    /**
     * This getter reads the same field as getVatAmount. A vatAmount of 3.6, for example, gives 3.6
     * from either method.
     */
    public double getTaxAmount() {
        return this.vatAmount;
    }

    /**
     * This changes only this object. Any list holding the same reference sees the new value, and
     * nothing is sent anywhere from here.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Like setChecked, this flips only the in-memory flag on this shared object.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The product's picture. */
    public String getImageUrl() {
        // Returns null when the response had no imageUrl key. No other picture field, such as
        // brandLogo, is used in its place.
        return this.imageUrl;
    }
}
