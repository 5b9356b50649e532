package app.model;

import b9.c_2;
import bi.v_2;

public final class DynamicSearchSupplier implements SearchItem {
    @c_2("id") private int id;
    @c_2("definition") private String definition;
    @c_2("url") private String url;

    /**
     * Code 4 tells supplier entries apart from product entries, which return 1.
     */
    @Override
    public int getItemType() {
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
                    if (v_2.i(this.definition, dynamicSearchSupplier.definition)) {
                        if (v_2.i(this.url, dynamicSearchSupplier.url)) {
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
        // Example: id 7 gives 7*31 = 217 before the definition hash is added. That sum is
        // multiplied by 31 and then the url hash is added.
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
