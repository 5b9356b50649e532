package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What a product list shows: a category, brand, supplier, label, store or keyword (type) with its id
 * and name. Goes between screens as the bundle value "productListObjectType". Other name in the code:
 * entities.ProductListObjectType. getValue() is the id under the name FilterListFragment reads.
 */
public final class ProductListObjectType implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private String type;
    @SerializedName("name")
    private String name;
    @SerializedName("keyword")
    private String keyword;
    @SerializedName("link")
    private String link;

    public ProductListObjectType(int id, String type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }

    public int getId() {
        return this.id;
    }

    public String getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public String getLink() {
        return this.link;
    }

    public int getValue() {
        return this.id;
    }
}
