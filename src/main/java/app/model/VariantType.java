/*
 * Forms a tree of variant types. Each node holds its key, name and stock, and keeps its child
 * nodes in subVariantTypes, which Gson fills recursively from the nested JSON. selected is the
 * only mutable field, so a picker can mark nodes after parsing.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A variant type (a colour, a size) with its sub-types (VariantTypesResponse."model",
 * SelectableGiftProduct."variantTypes", ProductDetail.getVariantTypes()). Other name in the code: model.VariantType.
 */
public final class VariantType implements Serializable {
    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    /**
     * A boxed Integer: null when the JSON has no stock, which differs from 0, and unboxing a null
     * value throws.
     */
    @SerializedName("stock")
    private Integer stock;
    @SerializedName("subVariantTypes")
    private ArrayList<VariantType> subVariantTypes;
    @SerializedName("selected")
    private boolean selected;

    public String getKey() {
        return this.key;
    }

    public String getName() {
        return this.name;
    }

    public Integer getStock() {
        return this.stock;
    }

    /**
     * Null when a node has no subVariantTypes key; returns the parsed list itself.
     */
    public ArrayList<VariantType> getSubVariantTypes() {
        return this.subVariantTypes;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
