package app.model;

import android.support.v4.media.d_2;
import b9.c_2;
import bi.v_2;

/**
 * Product line with sale and cart prices and a quantity. Every field is part of equals and
 * hashCode.
 */
public final class CargoInfoProduct {
    @c_2("cartTotalPrice")
    private double cartTotalPrice;
    @c_2("cartUnitPrice")
    private double cartUnitPrice;
    @c_2("image")
    private String imageUrl;
    @c_2("name")
    private String name;
    @c_2("productId")
    private int productId;
    @c_2("quantity")
    private double quantity;
    @c_2("saleTotalPrice")
    private double saleTotalPrice;
    @c_2("saleUnitPrice")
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
        int result = d_2.d(this.name, this.productId * 31, 31);
        long saleUnitPriceBits = Double.doubleToLongBits(this.saleUnitPrice);
        long saleTotalPriceBits = Double.doubleToLongBits(this.saleTotalPrice);
        long cartUnitPriceBits = Double.doubleToLongBits(this.cartUnitPrice);
        long cartTotalPriceBits = Double.doubleToLongBits(this.cartTotalPrice);
        long quantityBits = Double.doubleToLongBits(this.quantity);
        // Folds each 64-bit double into 32 bits by xoring its two halves, the same way
        // Double.hashCode does. For 1.0 the bits are 0x3FF0000000000000, which gives 0x3FF00000.
        // Because bit patterns are used, 0.0 and -0.0 hash differently.
        result = (result + (int) (saleUnitPriceBits ^ (saleUnitPriceBits >>> 32))) * 31;
        result = (result + (int) (saleTotalPriceBits ^ (saleTotalPriceBits >>> 32))) * 31;
        result = (result + (int) (cartUnitPriceBits ^ (cartUnitPriceBits >>> 32))) * 31;
        result = (result + (int) (cartTotalPriceBits ^ (cartTotalPriceBits >>> 32))) * 31;
        result = (result + (int) (quantityBits ^ (quantityBits >>> 32))) * 31;
        // imageUrl is hashed last by calling hashCode on it directly, so it must be non-null when
        // hashing.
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
        if (this.productId != cargoInfoProduct.productId || !v_2.i(this.name, cargoInfoProduct.name) || !v_2.i(this.saleUnitPrice, cargoInfoProduct.saleUnitPrice) || !v_2.i(this.saleTotalPrice, cargoInfoProduct.saleTotalPrice) || !v_2.i(this.cartUnitPrice, cargoInfoProduct.cartUnitPrice) || !v_2.i(this.cartTotalPrice, cargoInfoProduct.cartTotalPrice) || !v_2.i(this.quantity, cargoInfoProduct.quantity) || !v_2.i(this.imageUrl, cargoInfoProduct.imageUrl)) {
            return false;
        }
        return true;
    }
}
