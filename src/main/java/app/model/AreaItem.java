package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A country, city, district or neighbourhood: in the store stock picker (record-style accessors) and, with
 * its children, a node of the store sale areas tree (other name in the code: RegionItem, SelectRegionFragment).
 * key is the text the region dialog lists it by; name is what the saved region and its matching use.
 */
public class AreaItem {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("key")
    private String key;
    @SerializedName("children")
    private List<AreaItem> children;

    public AreaItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int id() {
    return this.id;
    }

    public String name() {
    return this.name;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getKey() {
        return this.key;
    }

    public List<AreaItem> getChildren() {
        return this.children;
    }
}
