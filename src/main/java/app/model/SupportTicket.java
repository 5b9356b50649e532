package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A support ticket of the member (SupportRequest."tickets"; bundle value "ticket").
 */
public final class SupportTicket implements Serializable {
    @SerializedName("id")
    private int id;

    public int getId() {
        return this.id;
    }
}
