/*
 * Holds one return request as Gson reads it from JSON: the order it belongs to, its date, status,
 * cargo details and the products being returned. Fields are set only by deserialization and read
 * through getters; none has a setter. The class is declared Serializable so the object can go
 * through Java serialization.
 */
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

    /**
     * Returns the list itself, not a copy, so changes to it change this request; it is null when
     * the JSON had no "products" key.
     */
    public ArrayList<RequestProduct> getProducts() {
        return this.products;
    }

    // What the return request lists and its detail show.
    @SerializedName("id")
    private int id;
    @SerializedName("orderNumber")
    private String orderNumber;
    @SerializedName("date")
    private String date;
    @SerializedName("status")
    private String status;
    @SerializedName("cargoName")
    private String cargoName;
    @SerializedName("customerCode")
    private String customerCode;
    @SerializedName("returnCargoCode")
    private String returnCargoCode;

    /**
     * Reads 0 when the JSON lacks "id", since an int field keeps its default.
     */
    public int getId() {
        return this.id;
    }

    public String getOrderNumber() {
        return this.orderNumber;
    }

    public String getDate() {
        return this.date;
    }

    public String getStatus() {
        return this.status;
    }

    public String getCargoName() {
        return this.cargoName;
    }

    public String getCustomerCode() {
        return this.customerCode;
    }

    public String getReturnCargoCode() {
        return this.returnCargoCode;
    }
}
