package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A product's dynamic form: its id and its content (the form fields as JSON text).
 */
public final class DynamicForm {
    @SerializedName("formId")
    private int formId;
    @SerializedName("formContent")
    private String formContent;

    public int getFormId() {
        return this.formId;
    }

    public String getFormContent() {
        return this.formContent;
    }
}
