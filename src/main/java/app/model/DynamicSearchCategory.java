/*
 * Represents a category hit in dynamic search results, read from JSON with its definition,
 * hierarchy, url and the matching products. As a SearchItem it answers the constant 2 for both its
 * view type and its item type, whatever its contents. Equality and hashing cover all five fields.
 */
package app.model;

import ac.b_2;
import android.support.v4.media.d_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class DynamicSearchCategory implements SearchItem {
    @SerializedName("definition")
    private String definition;
    /**
     * The JSON key is spelled "hierarchie". The field can be renamed only as long as the
     * annotation keeps that key.
     */
    @SerializedName("hierarchie")
    private String hierarchy;
    @SerializedName("id")
    private int id;
    @SerializedName("products")
    private ArrayList<DynamicSearchProduct> products;
    @SerializedName("url")
    private String url;

    public final String getDefinition() {
        return this.definition;
    }

    public final ArrayList<DynamicSearchProduct> getProducts() {
        return this.products;
    }

    @Override
    public int getViewType() {
        // This is a constant, so every category shares one view type no matter what it holds.
        return 2;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public String toString() {
        StringBuilder v = d_2.v("DynamicSearchCategory(id=");
        v.append(this.id);
        v.append(", definition=");
        v.append(this.definition);
        v.append(", hierarchy=");
        v.append(this.hierarchy);
        v.append(", url=");
        v.append(this.url);
        v.append(", products=");
        return b_2.v(v, this.products, ')');
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // The hash folds in id, definition, hierarchy and url in turn, multiplying by 31, and adds
        // the products list's hash last. A list's hash depends on element order, so reordering the
        // products changes the result.
        return this.products.hashCode() + d_2.d(this.url, d_2.d(this.hierarchy, d_2.d(this.definition, this.id * 31, 31), 31), 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicSearchCategory)) {
            return false;
        }
        DynamicSearchCategory dynamicSearchCategory = (DynamicSearchCategory) obj;
        // Compares the same five fields that hashCode uses. The products are compared as lists,
        // element by element and in order.
        if (this.id != dynamicSearchCategory.id || !Intrinsics.areEqual(this.definition, dynamicSearchCategory.definition) || !Intrinsics.areEqual(this.hierarchy, dynamicSearchCategory.hierarchy) || !Intrinsics.areEqual(this.url, dynamicSearchCategory.url) || !Intrinsics.areEqual(this.products, dynamicSearchCategory.products)) {
            return false;
        }
        return true;
    }
}
