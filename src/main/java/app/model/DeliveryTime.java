package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A delivery time slot. getTime() and getDisplayTime() give the same text; the group title and date are
 * copied onto it when the picker list is built.
 */
public final class DeliveryTime {
    @SerializedName("id")
    private int id;
    @SerializedName("date")
    private String date;
    @SerializedName("displayDate")
    private String displayDate;
    @SerializedName("displayTime")
    private String displayTime;
    @SerializedName("active")
    private boolean active;
    @SerializedName("groupTitle")
    private String groupTitle;
    @SerializedName("groupDate")
    private String groupDate;

    public int getId() {
        return this.id;
    }

    public String getDate() {
        return this.date;
    }

    public String getDisplayDate() {
        return this.displayDate;
    }

    public String getDisplayTime() {
        return this.displayTime;
    }

    public boolean isActive() {
        return this.active;
    }

    public String getGroupTitle() {
        return this.groupTitle;
    }

    public String getGroupDate() {
        return this.groupDate;
    }

    public String getTime() {
        return this.displayTime;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setGroupDate(String groupDate) {
        this.groupDate = groupDate;
    }
}
