/*
 * Models a category tree: each node has an id, a name and its own list of child categories, so the
 * nesting depth follows the JSON. Being Serializable lets the whole tree be serialized at once.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A category with its sub-categories (CategoryListResponse."categories"). Other name in the code: entities.Category.
 */
public final class Category implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Null when the JSON has no such key, so a recursive walk must check before descending into
     * it.
     */
    @SerializedName("subCategories")
    private ArrayList<Category> subCategories;

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public ArrayList<Category> getSubCategories() {
        return this.subCategories;
    }
}
