package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One sorting option of a product list (SortingVariablesResponse."sortingVariables").
 */
public final class SortItem implements Serializable {
    @SerializedName("value")
    private String value;

    @SerializedName("name")
    private String name;

    public String getValue() {
        return this.value;
    }

    /** The option's label as the shop names it. */
    public String getName() {
        return this.name;
    }
}
