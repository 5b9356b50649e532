/*
 * Carries a shopping cart, its sums, and an error flag, code and message, each filled by Gson from
 * the JSON key in its SerializedName annotation. The cart can be read through getCart or
 * getShoppingCart, which return the same object. equals, hashCode and toString cover the cart and
 * the three error fields.
 */
package api.response;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import app.model.VoucherDetail;
import lombok.Getter;

/**
 * The class implements Serializable but declares no serialVersionUID, so Java serialization
 * derives the version from the class's structure. The cart and sums objects, when non-null, must
 * also be serializable or writing fails.
 */
public final class ShoppingCartResponse implements Serializable {
    @SerializedName("cart")
    @Getter
    private VoucherDetail shoppingCart;
    @SerializedName("isError")
    private boolean isError;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShoppingCartResponse)) {
            return false;
        }
        ShoppingCartResponse other = (ShoppingCartResponse) o;
        return Objects.equals(shoppingCart, other.shoppingCart)
                && isError == other.isError
                && Objects.equals(errorCode, other.errorCode)
                && Objects.equals(errorMessage, other.errorMessage);
    }

    @Override
    public int hashCode() {
        // hashCode dereferences shoppingCart, errorCode and errorMessage, so all three must be
        // non-null when it is called.
        int result = shoppingCart.hashCode();
        result = result * 31 + (isError ? 1 : 0);
        result = result * 31 + errorCode.hashCode();
        return result * 31 + errorMessage.hashCode();
    }

    @Override
    public String toString() {
        return "ShoppingCartResponse(shoppingCart=" + shoppingCart + ", isError=" + isError
                + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ')';
    }

    /** The cart (JSON "cart"). */
    public VoucherDetail getCart() {
        return this.shoppingCart;
    }

    public boolean isError() {
        return this.isError;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    /** The cart (written out: Kotlin callers compile before Lombok adds its getter). */
    public VoucherDetail getShoppingCart() {
        // Returns the same field as getCart, so both getters hand out one shared cart object.
        return shoppingCart;
    }

    /** The cart's sums as the cart screen's view model reads them (JSON "cartSum"). */
    @SerializedName("cartSum")
    private app.model.GeneralCartSum cartSum;

    public app.model.GeneralCartSum getCartSum() {
        return cartSum;
    }
}
