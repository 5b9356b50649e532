package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The dynamic form customizations of a cart product.
 */
public final class DynamicFormCustomization {
    @SerializedName("customizations")
    private ArrayList<DynamicFormCustomizationItem> customizations;

    public ArrayList<DynamicFormCustomizationItem> getCustomizations() {
        return this.customizations;
    }

    /** The form's name, shown on the cart row. */
    @SerializedName("name")
    private String name;

    public String getName() {
        return this.name;
    }
}
