package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One register field: its name and whether it is required.
 */
public final class FieldRule {
    @SerializedName("name")
    private String name;
    @SerializedName("required")
    private boolean required;

    public String getName() {
        return this.name;
    }

    public boolean isRequired() {
        return this.required;
    }
}
