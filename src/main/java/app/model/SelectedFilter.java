/*
 * Records one applied filter: its type, its display name and the chosen FilterElement entries,
 * with the JSON keys filter, filterName and selectedFilterElement. As a Serializable it can travel
 * through Java serialization, which also needs every FilterElement in the list to be serializable
 * at that time. Equality and hashing use all three fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.ArrayList;

public final class SelectedFilter implements Serializable {

    @SerializedName("filter") private final String type;
    @SerializedName("filterName") private final String filterName;
    @SerializedName("selectedFilterElement") private final ArrayList<FilterElement> selectedFilterElement;

    public SelectedFilter(String type, String filterName, ArrayList<FilterElement> selectedFilterElement) {
        // Null arguments are rejected here with an exception that names the parameter. For
        // instances built through this constructor, hashCode's direct calls on the fields
        // therefore never meet null.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(filterName, "filterName");
        Intrinsics.checkNotNullParameter(selectedFilterElement, "selectedFilterElement");
        this.type = type;
        this.filterName = filterName;
        this.selectedFilterElement = selectedFilterElement;
    }

    public final String getFilterName() {
        return this.filterName;
    }

    /**
     * Hands out the stored list itself, so adding or removing elements through it changes this
     * filter's equality and hash.
     */
    public final ArrayList<FilterElement> getSelectedFilterElement() {
        return this.selectedFilterElement;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectedFilter) {
                SelectedFilter selectedFilter = (SelectedFilter) obj;
                if (Intrinsics.areEqual(this.type, selectedFilter.type)) {
                    if (Intrinsics.areEqual(this.filterName, selectedFilter.filterName)) {
                        if (Intrinsics.areEqual(this.selectedFilterElement, selectedFilter.selectedFilterElement)) {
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
        int hashCode = this.type.hashCode() * 31;
        hashCode = (hashCode + this.filterName.hashCode()) * 31;
        return hashCode + this.selectedFilterElement.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The printed label is SelectedFilterElement, so logs show that text for instances of this
        // class.
        stringBuilder.append("SelectedFilterElement(type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", filterName=");
        stringBuilder.append(this.filterName);
        stringBuilder.append(", selectedFilterElement=");
        stringBuilder.append(this.selectedFilterElement);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
