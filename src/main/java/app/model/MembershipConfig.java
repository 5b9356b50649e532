package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Which register fields the site asks for.
 */
public final class MembershipConfig {
    @SerializedName("fields")
    private ArrayList<FieldRule> fields;

    public ArrayList<FieldRule> getFields() {
        return this.fields;
    }
}
