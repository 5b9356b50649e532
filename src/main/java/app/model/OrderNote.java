package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * An order note that can be picked at checkout (OrderProductNoteResponse).
 */
public final class OrderNote {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    /** The note's name as the checkout's picker lists it. */
    public String getTitle() {
        return this.name;
    }
}
