/*
 * Keeps a cart campaign's name and message as read from JSON. It is Serializable so Java
 * serialization can write it along with the objects that hold it.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A campaign applied to the cart.
 */
public final class CartCampaign implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("message")
    private String message;

    public String getName() {
        return this.name;
    }

    public String getMessage() {
        return this.message;
    }
}
