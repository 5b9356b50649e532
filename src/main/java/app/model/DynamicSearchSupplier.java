/*
 * Represents a supplier row in search results, read from the JSON keys id, definition and url. It
 * reports item type 4, which sets it apart from DynamicSearchProduct, which reports 1. Equality
 * and hashing use all three fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicSearchSupplier implements SearchItem {
    @SerializedName("id") private int id;
    @SerializedName("definition") private String definition;
    @SerializedName("url") private String url;

    @Override
    public int getItemType() {
        // Fixed code for supplier rows. It must differ from the code of every other SearchItem
        // kind.
        return 4;
    }

    public final String getDefinition() {
        return this.definition;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DynamicSearchSupplier) {
                DynamicSearchSupplier dynamicSearchSupplier = (DynamicSearchSupplier) obj;
                if (this.id == dynamicSearchSupplier.id) {
                    if (Intrinsics.areEqual(this.definition, dynamicSearchSupplier.definition)) {
                        if (Intrinsics.areEqual(this.url, dynamicSearchSupplier.url)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For id 2 the value becomes (2*31 + the definition's hash)*31, and the url's hash is
        // added last, in the field order equals uses.
        int id = this.id;
        id = ((id * 31) + this.definition.hashCode()) * 31;
        return id + this.url.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DynamicSearchSupplier(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", definition=");
        stringBuilder.append(this.definition);
        stringBuilder.append(", url=");
        stringBuilder.append(this.url);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
