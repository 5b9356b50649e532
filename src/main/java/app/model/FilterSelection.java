package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A product picked in a favourite list with its list position; FilterSelectionHandler reads the product
 * back as getFilterElement().
 */
public final class FilterSelection {
    @SerializedName("filterElement")
    private FavoriteProduct filterElement;
    @SerializedName("position")
    private int position;

    public FilterSelection(FavoriteProduct filterElement, int position) {
        this.filterElement = filterElement;
        this.position = position;
    }

    public FavoriteProduct getFilterElement() {
        return this.filterElement;
    }

    public int getPosition() {
        return this.position;
    }
}
