package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A static content page of the shop (type 1: about us, 2: help); the left menu offers it while it
 * is active.
 */
public final class ContentPage {
    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private int type;
    @SerializedName("isActive")
    private boolean isActive;
    @SerializedName("title")
    private String title;

    public int getId() {
        return this.id;
    }

    public int getType() {
        return this.type;
    }

    public boolean isActive() {
        return this.isActive;
    }

    public String getTitle() {
        return this.title;
    }
}
