package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The payload of a variant click: the variant type, and whether it is selected and ready. Other names in
 * the code: app.model.ProductListError, entities.VariantClickEvent.
 */
public final class VariantTypeItem {
    @SerializedName("variantType")
    private VariantType variantType;
    @SerializedName("selected")
    private boolean selected;
    @SerializedName("ready")
    private boolean ready;

    public VariantTypeItem(VariantType variantType, boolean selected, boolean ready) {
        this.variantType = variantType;
        this.selected = selected;
        this.ready = ready;
    }

    public VariantType getVariantType() {
        return this.variantType;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public boolean isReady() {
        return this.ready;
    }
}
