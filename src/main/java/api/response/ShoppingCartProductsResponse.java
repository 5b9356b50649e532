package api.response;

import app.model.VoucherDetail;
import com.google.gson.annotations.SerializedName;

/**
 * The cart products of a cart call: the cart itself.
 */
public final class ShoppingCartProductsResponse {
    @SerializedName("result")
    private VoucherDetail result;

    public VoucherDetail getResult() {
        return this.result;
    }
}
