package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Which list row asked for the favourite-group dialog: the home or content adapter position and the
 * product position; getSelectedGroupId() gives the second.
 */
public final class FavoriteGroupSelection implements Serializable {
    @SerializedName("homeAdapterPosition")
    private int homeAdapterPosition;
    @SerializedName("position")
    private int position;

    public FavoriteGroupSelection(int homeAdapterPosition, int position) {
        this.homeAdapterPosition = homeAdapterPosition;
        this.position = position;
    }

    public int getHomeAdapterPosition() {
        return this.homeAdapterPosition;
    }

    public int getPosition() {
        return this.position;
    }

    /** The product's row (FavoriteGroupSelectionHandler refreshes it after the add). */
    public int getSelectedGroupId() {
        return this.position;
    }
}
