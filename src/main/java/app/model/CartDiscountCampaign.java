/*
 * Holds a cart discount as a category id and a percentage rate, both ints with no setters or
 * constructor arguments, so a fresh instance holds 0 and 0 until a reader fills the fields. Two
 * campaigns are equal when both numbers match, and the rate can be read under two getter names.
 */
package app.model;

public final class CartDiscountCampaign {
    private int categoryId;
    private int cartDiscountRate;

    public final int getCartDiscountRate() {
        return this.cartDiscountRate;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CartDiscountCampaign) {
                CartDiscountCampaign cartDiscountCampaign = (CartDiscountCampaign) obj;
                if (this.categoryId == cartDiscountCampaign.categoryId) {
                    if (this.cartDiscountRate == cartDiscountCampaign.cartDiscountRate) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Category 5 with rate 10 hashes to 5*31+10 = 165, while category 10 with rate 5 gives
        // 315, so the order of the pair matters.
        return (this.categoryId * 31) + this.cartDiscountRate;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CartDiscountCampaign(categoryId=");
        stringBuilder.append(this.categoryId);
        stringBuilder.append(", cartDiscountRate=");
        stringBuilder.append(this.cartDiscountRate);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /** The campaign's rate in percent, under the name the product detail reads it by. */
    public final int getDiscountRate() {
        return this.cartDiscountRate;
    }
}
