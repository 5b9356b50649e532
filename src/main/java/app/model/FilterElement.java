/*
 * Represents one value of a filter group: its display name and value, a count, whether it is
 * picked, and the keys that identify it to the server. All fields are set together in the
 * constructor and there are no setters, so changing the selection means building a new element.
 * Being Serializable lets a whole selection be kept or passed on.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One element of a filter group (SelectedFilter."selectedFilterElement").
 */
public final class FilterElement implements Serializable {
    @SerializedName("type")
    private String type;
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;
    @SerializedName("id")
    private int id;
    /**
     * Held as a double, so a whole count such as 12 would print as 12.0 if shown directly.
     */
    @SerializedName("count")
    private double count;
    @SerializedName("selected")
    private boolean selected;
    /**
     * valueId is text while id is an int, so the element carries several identifiers of different
     * types, and this class does not tie them together.
     */
    @SerializedName("valueId")
    private String valueId;
    @SerializedName("filterKey")
    private String filterKey;
    /**
     * Nullable: an absent or null JSON value stays null, whereas the int id would read as 0.
     */
    @SerializedName("filterId")
    private Integer filterId;

    public FilterElement(String type, String name, String value, int id, double count, boolean selected, String valueId, String filterKey, Integer filterId) {
        this.type = type;
        this.name = name;
        this.value = value;
        this.id = id;
        this.count = count;
        this.selected = selected;
        this.valueId = valueId;
        this.filterKey = filterKey;
        this.filterId = filterId;
    }

    public String getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    public int getId() {
        return this.id;
    }

    public double getCount() {
        return this.count;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public String getValueId() {
        return this.valueId;
    }

    public String getFilterKey() {
        return this.filterKey;
    }

    public Integer getFilterId() {
        return this.filterId;
    }
}
