package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A product note or cart campaign of the cart (type 7 is a gift campaign).
 */
public final class ProductNote implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private int type;
    @SerializedName("campaignId")
    private int campaignId;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("note")
    private String note;

    public int getId() {
        return this.id;
    }

    public int getType() {
        return this.type;
    }

    public int getCampaignId() {
        return this.campaignId;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public String getNote() {
        return this.note;
    }

    /** A gift campaign the cart applies by itself, without the member choosing it. */
    @SerializedName("autoApply")
    private boolean autoApply;

    public boolean isAutoApply() {
        return autoApply;
    }
}
