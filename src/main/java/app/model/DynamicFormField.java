/*
 * Describes one filled form field that goes out inside a DynamicFormBody. Its values are set once
 * in the constructor and read back only through getters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One filled field of a dynamic form request.
 */
public final class DynamicFormField {
    @SerializedName("name")
    private String name;
    @SerializedName("order")
    private int order;
    /**
     * This is an Integer, unlike the int order, so it can be null. By default Gson then leaves the
     * key out of the JSON instead of sending 0.
     */
    @SerializedName("fieldId")
    private Integer fieldId;
    @SerializedName("type")
    private String type;
    @SerializedName("value")
    private String value;

    public DynamicFormField(String name, int order, Integer fieldId, String type, String value) {
        this.name = name;
        this.order = order;
        this.fieldId = fieldId;
        this.type = type;
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public int getOrder() {
        return this.order;
    }

    public Integer getFieldId() {
        return this.fieldId;
    }

    public String getType() {
        return this.type;
    }

    public String getValue() {
        return this.value;
    }
}
