/*
 * Holds one time slot parsed by Gson. Unlike its other fields, date and label have setters, so a
 * caller can overwrite them after parsing.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A pick-up time range of a store (bundle value "timeRange").
 */
public final class TimeRange implements Serializable {
    @SerializedName("date")
    private String date;
    @SerializedName("label")
    private String label;
    @SerializedName("time")
    private String time;
    @SerializedName("title")
    private String title;
    /**
     * A missing key reads false, so a range counts as unavailable unless the JSON says otherwise.
     */
    @SerializedName("available")
    private boolean available;

    public String getDate() {
        return this.date;
    }

    public String getLabel() {
        return this.label;
    }

    public String getTime() {
        return this.time;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isAvailable() {
        return this.available;
    }

    /**
     * Replaces only the date; the other fields keep their parsed values.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
