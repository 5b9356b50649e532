/*
 * Describes one field of a product's dynamic form as Gson reads it: its id, label, position, type,
 * current value, whether it is required and its options. Only the value can be changed afterwards.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One field of a product's dynamic form.
 */
public final class ProductFilterType {
    /**
     * fieldId and order are Integer, not int, so they stay null when the JSON omits them, and
     * unboxing them then throws NullPointerException.
     */
    @SerializedName("fieldId")
    private Integer fieldId;
    @SerializedName("name")
    private String name;
    @SerializedName("order")
    private Integer order;
    @SerializedName("type")
    private String type;
    @SerializedName("value")
    private String value;
    @SerializedName("required")
    private boolean required;
    @SerializedName("options")
    private ArrayList<Option> options;

    public Integer getFieldId() {
        return this.fieldId;
    }

    public String getName() {
        return this.name;
    }

    public Integer getOrder() {
        return this.order;
    }

    public String getType() {
        return this.type;
    }

    public String getValue() {
        return this.value;
    }

    public boolean isRequired() {
        return this.required;
    }

    public ArrayList<Option> getOptions() {
        return this.options;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
