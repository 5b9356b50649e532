package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A return request (ReturnRequestsResponse."returnClaims"; bundle value "returnRequest").
 */
public final class ProductActionModel implements Serializable {
    @SerializedName("products")
    private ArrayList<RequestProduct> products;

    public ArrayList<RequestProduct> getProducts() {
        return this.products;
    }
}
