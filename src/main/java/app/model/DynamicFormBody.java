/*
 * Builds the request body sent when a filled dynamic form is saved. The constructor takes every
 * value at once and there are no setters, so a body is fixed once made. Gson writes each field
 * under its SerializedName key.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Request body that saves a filled dynamic form.
 */
public final class DynamicFormBody {
    @SerializedName("type")
    private int type;
    @SerializedName("fields")
    private ArrayList<DynamicFormField> fields;
    @SerializedName("formId")
    private int formId;
    @SerializedName("userId")
    private int userId;
    @SerializedName("variantId")
    private int variantId;
    @SerializedName("source")
    private String source;

    /**
     * Stores the given field list as is, not a copy, so changes the caller makes to it before
     * serialization still reach the body.
     */
    public DynamicFormBody(int type, ArrayList<DynamicFormField> fields, int formId, int userId, int variantId, String source) {
        this.type = type;
        this.fields = fields;
        this.formId = formId;
        this.userId = userId;
        this.variantId = variantId;
        this.source = source;
    }

    public int getType() {
        return this.type;
    }

    public ArrayList<DynamicFormField> getFields() {
        return this.fields;
    }

    public int getFormId() {
        return this.formId;
    }

    public int getUserId() {
        return this.userId;
    }

    public int getVariantId() {
        return this.variantId;
    }

    public String getSource() {
        return this.source;
    }
}
