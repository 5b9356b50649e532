/*
 * Describes one cargo option as Gson reads it: numeric prices beside server-formatted price text,
 * two pay-at-the-door variants that each pair a flag with a price, and the dated delivery-time
 * groups. Nothing here computes or checks a value, so a missing key simply yields 0, false or
 * null. Callers read it only through getters; there are no setters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A cargo option: company, price, pay-at-the-door prices and delivery times. getDeliveryTimes() and
 * getDeliveryTimeGroups() give the same list of dated groups.
 */
public final class CargoOption {
    @SerializedName("recordId")
    private int recordId;
    @SerializedName("companyId")
    private int companyId;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("warning")
    private String warning;
    /**
     * The numeric price sits beside two text forms from the server, priceStr and formattedPrice;
     * this class never derives one from another, so they agree only as far as the JSON makes them
     * agree.
     */
    @SerializedName("price")
    private double price;
    @SerializedName("priceStr")
    private String priceStr;
    @SerializedName("formattedPrice")
    private String formattedPrice;
    @SerializedName("shippingAmount")
    private double shippingAmount;
    /**
     * Each pay-at-the-door flag is followed by its price, and both are read independently: nothing
     * here zeroes the price when the flag is false.
     */
    @SerializedName("payAtTheDoor")
    private boolean payAtTheDoor;
    @SerializedName("payAtTheDoorPrice")
    private double payAtTheDoorPrice;
    @SerializedName("payAtTheDoorCredit")
    private boolean payAtTheDoorCredit;
    @SerializedName("payAtTheDoorCreditPrice")
    private double payAtTheDoorCreditPrice;
    /**
     * Null when the JSON lacks the key, so callers of either list getter must check before
     * iterating.
     */
    @SerializedName("deliveryTimeGroups")
    private ArrayList<DeliveryDate> deliveryTimeGroups;

    public int getRecordId() {
        return this.recordId;
    }

    public int getCompanyId() {
        return this.companyId;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public String getWarning() {
        return this.warning;
    }

    public double getPrice() {
        return this.price;
    }

    public String getPriceStr() {
        return this.priceStr;
    }

    public String getFormattedPrice() {
        return this.formattedPrice;
    }

    public double getShippingAmount() {
        return this.shippingAmount;
    }

    public boolean isPayAtTheDoor() {
        return this.payAtTheDoor;
    }

    public double getPayAtTheDoorPrice() {
        return this.payAtTheDoorPrice;
    }

    public boolean isPayAtTheDoorCredit() {
        return this.payAtTheDoorCredit;
    }

    public double getPayAtTheDoorCreditPrice() {
        return this.payAtTheDoorCreditPrice;
    }

    public ArrayList<DeliveryDate> getDeliveryTimeGroups() {
        return this.deliveryTimeGroups;
    }

    /**
     * Returns the very same list object as getDeliveryTimeGroups(), not a copy, so a change made
     * through one getter shows through the other.
     */
    public ArrayList<DeliveryDate> getDeliveryTimes() {
        return this.deliveryTimeGroups;
    }
}
