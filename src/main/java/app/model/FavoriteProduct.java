package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product in the favourites list (FavoriteProductResponse."favoriteProducts"). getDetail() carries the
 * product's name, price, category and attributes, getPrice() the amount to put in the cart. getFilterId() and
 * getValueId() are the product and variant ids under the names FilterSelectionHandler reads.
 */
public final class FavoriteProduct {
    @SerializedName("productId")
    private int productId;
    @SerializedName("variantId")
    private int variantId;
    @SerializedName("detail")
    private Detail detail;
    @SerializedName("price")
    private Price price;
    @SerializedName("favoriteProductId")
    private int favoriteProductId;
    @SerializedName("groupId")
    private int groupId;

    public int getProductId() {
        return this.productId;
    }

    public int getVariantId() {
        return this.variantId;
    }

    public Detail getDetail() {
        return this.detail;
    }

    public Price getPrice() {
        return this.price;
    }

    /** The favourite's own id (one product may be a favourite in several groups). */
    public int getFavoriteProductId() {
        return this.favoriteProductId;
    }

    public int getGroupId() {
        return this.groupId;
    }

    public int getFilterId() {
        return this.productId;
    }

    public int getValueId() {
        return this.variantId;
    }

    /** Name, price, category and attributes of a favourite product. */
    public static final class Detail {
        @SerializedName("name")
        private String name;
        @SerializedName("price")
        private double price;
        @SerializedName("category")
        private String category;
        @SerializedName("attributes")
        private List<Attribute> attributes;

        public String getName() {
            return this.name;
        }

        public double getPrice() {
            return this.price;
        }

        public String getCategory() {
            return this.category;
        }

        public List<Attribute> getAttributes() {
            return this.attributes;
        }
    }

    /** One attribute value of a favourite product, e.g. a colour or a size. */
    public static final class Attribute {
        @SerializedName("value")
        private String value;

        public String getValue() {
            return this.value;
        }
    }

    /** The cart amount of a favourite product. */
    public static final class Price {
        @SerializedName("amount")
        private double amount;

        public double getAmount() {
            return this.amount;
        }
    }
}
