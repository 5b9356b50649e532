/*
 * Groups one delivery day: a raw date, a display title and the time slots offered on it, as Gson
 * reads them from the server's delivery-time lists.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A delivery day with its delivery times (DeliveryTimeResponse."deliveryTimes", CargoOption.getDeliveryTimeGroups()).
 */
public final class DeliveryDate {
    @SerializedName("date")
    private String date;
    @SerializedName("title")
    private String title;
    /**
     * Null when the JSON lacks the key. The getter hands out this list itself, not a copy.
     */
    @SerializedName("deliveryTimes")
    private ArrayList<DeliveryTime> deliveryTimes;

    public String getDate() {
        return this.date;
    }

    public String getTitle() {
        return this.title;
    }

    public ArrayList<DeliveryTime> getDeliveryTimes() {
        return this.deliveryTimes;
    }
}
