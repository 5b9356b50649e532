/*
 * Holds one chosen customization of a cart product: the field's name, the value picked and its
 * price. Gson reads it, and being Serializable lets a list of these be bundled whole.
 */
package app.model;

import java.io.Serializable;

/**
 * One dynamic form customization of a cart product (bundled as "dynamicFormCustomizationItems").
 */
public final class DynamicFormCustomizationItem implements Serializable {
    @com.google.gson.annotations.SerializedName("name")
    private String name;
    @com.google.gson.annotations.SerializedName("value")
    private String value;
    @com.google.gson.annotations.SerializedName("price")
    private double price;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public double getPrice() {
        return price;
    }
}
