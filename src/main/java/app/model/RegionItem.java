package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A node of the region tree (country, city, district, neighbourhood) with its children.
 */
public class RegionItem {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("children")
    private List<RegionItem> children;

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public List<RegionItem> getChildren() {
        return this.children;
    }
}
