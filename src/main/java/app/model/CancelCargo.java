package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A cargo company to send a return with (CancelCargosResponse."cancelCargos").
 */
public final class CancelCargo implements java.io.Serializable {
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
}
