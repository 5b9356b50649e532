package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * What a slider or banner click opens: an entity id and its type (see EntityType).
 */
public final class SliderItem {
    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private int type;

    public int getId() {
        return this.id;
    }

    public int getType() {
        return this.type;
    }
}
