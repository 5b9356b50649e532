/*
 * Carries the products to add and an integral flag as a cart request body, which Gson writes under
 * "cartProducts" and "isIntegral". Both fields carry @Expose, so they stay in the JSON even with a
 * Gson that drops unexposed fields. Equality and hashing cover exactly these two fields.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * request body for adding products to the cart
 */
public final class AddToCartProductsBody {
	@Expose
	@SerializedName("cartProducts")
	private final List<GiftProductViewModel> cartProducts;

	@Expose
	@SerializedName("isIntegral")
	private final boolean isIntegral;

	public AddToCartProductsBody(List<GiftProductViewModel> cartProducts, boolean isIntegral) {
		this.cartProducts = cartProducts;
		this.isIntegral = isIntegral;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof AddToCartProductsBody)) {
			return false;
		}
		AddToCartProductsBody other = (AddToCartProductsBody) o;
		if (!Intrinsics.areEqual(this.cartProducts, other.cartProducts)) {
			return false;
		}
		if (this.isIntegral != other.isIntegral) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The list's hash is multiplied by 31, then 1 is added for true. An empty list hashes to 1
		// by the List contract, so an empty body with isIntegral true gives 1*31+1 = 32.
		int result = cartProducts.hashCode() * 31;
		result = result + (isIntegral ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		java.lang.StringBuilder res = android.support.v4.media.d_2.v("AddToCartProductsBody(cartProducts=");
		res.append(cartProducts);
		res.append(", isIntegral=");
		return android.support.v4.media.d_2.s(res, isIntegral, ')');
	}
}
