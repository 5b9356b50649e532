/*
 * Holds one product line of a cargo shipment, read from JSON by Gson under the names in its
 * annotations. It keeps sale and cart prices, each as a unit price and a total, along with a
 * quantity, a name and an image address. Only the product id has a getter. Equality, hashing and
 * the text form all cover the same eight fields.
 */
package app.model;

import android.support.v4.media.d_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CargoInfoProduct {
    @SerializedName("cartTotalPrice")
    private double cartTotalPrice;
    @SerializedName("cartUnitPrice")
    private double cartUnitPrice;
    @SerializedName("image")
    private String imageUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("productId")
    private int productId;
    @SerializedName("quantity")
    private double quantity;
    @SerializedName("saleTotalPrice")
    private double saleTotalPrice;
    @SerializedName("saleUnitPrice")
    private double saleUnitPrice;

    public final int getProductId() {
        return this.productId;
    }

    @Override
    public String toString() {
        StringBuilder v = d_2.v("CargoInfoProduct(productId=");
        v.append(this.productId);
        v.append(", name=");
        v.append(this.name);
        v.append(", saleUnitPrice=");
        v.append(this.saleUnitPrice);
        v.append(", saleTotalPrice=");
        v.append(this.saleTotalPrice);
        v.append(", cartUnitPrice=");
        v.append(this.cartUnitPrice);
        v.append(", cartTotalPrice=");
        v.append(this.cartTotalPrice);
        v.append(", quantity=");
        v.append(this.quantity);
        v.append(", imageUrl=");
        return d_2.r(v, this.imageUrl, ')');
    }

    @Override
    public int hashCode() {
        // The hash starts from productId times 31, then takes in name, the four prices and
        // quantity in that order, multiplying by 31 between steps, and adds imageUrl's hash last.
        // Each double enters through its bit pattern, with the high 32 bits XORed into the low 32,
        // as Double.hashCode does. Because of that, 0.0 and -0.0 hash differently.
        int result = d_2.d(this.name, this.productId * 31, 31);
        long saleUnitPriceBits = Double.doubleToLongBits(this.saleUnitPrice);
        long saleTotalPriceBits = Double.doubleToLongBits(this.saleTotalPrice);
        long cartUnitPriceBits = Double.doubleToLongBits(this.cartUnitPrice);
        long cartTotalPriceBits = Double.doubleToLongBits(this.cartTotalPrice);
        long quantityBits = Double.doubleToLongBits(this.quantity);
        // For example, a quantity of 1.0 has the bits 0x3FF0000000000000. Its halves XOR to
        // 0x3FF00000, which is 1072693248, and that is added before the next multiply.
        result = (result + (int) (saleUnitPriceBits ^ (saleUnitPriceBits >>> 32))) * 31;
        result = (result + (int) (saleTotalPriceBits ^ (saleTotalPriceBits >>> 32))) * 31;
        result = (result + (int) (cartUnitPriceBits ^ (cartUnitPriceBits >>> 32))) * 31;
        result = (result + (int) (cartTotalPriceBits ^ (cartTotalPriceBits >>> 32))) * 31;
        result = (result + (int) (quantityBits ^ (quantityBits >>> 32))) * 31;
        return this.imageUrl.hashCode() + result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CargoInfoProduct)) {
            return false;
        }
        CargoInfoProduct cargoInfoProduct = (CargoInfoProduct) obj;
        // The doubles are boxed before comparison, so the check goes through Double.equals. Under
        // that rule NaN equals NaN and 0.0 differs from -0.0, which matches the bit-based hash.
        // The int productId is compared first, and the chain stops at the first difference.
        if (this.productId != cargoInfoProduct.productId || !Intrinsics.areEqual(this.name, cargoInfoProduct.name) || !Intrinsics.areEqual((Object) this.saleUnitPrice, cargoInfoProduct.saleUnitPrice) || !Intrinsics.areEqual((Object) this.saleTotalPrice, cargoInfoProduct.saleTotalPrice) || !Intrinsics.areEqual((Object) this.cartUnitPrice, cargoInfoProduct.cartUnitPrice) || !Intrinsics.areEqual((Object) this.cartTotalPrice, cargoInfoProduct.cartTotalPrice) || !Intrinsics.areEqual((Object) this.quantity, cargoInfoProduct.quantity) || !Intrinsics.areEqual(this.imageUrl, cargoInfoProduct.imageUrl)) {
            return false;
        }
        return true;
    }
}
