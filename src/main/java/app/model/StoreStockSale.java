/*
 * Settings for selling from store stock, read from JSON under keys that differ from the field
 * names. It records whether the feature is active, whether a region must be chosen, a transfer
 * type code, and whether city selection is active. Equality, hashing and the text form use all
 * four values.
 */
package app.model;

import android.support.v4.media.d_2;
import com.google.gson.annotations.SerializedName;

public final class StoreStockSale {
    @SerializedName("aktif")
    private boolean isActive;
    @SerializedName("bolgeSecimZorunlu")
    private boolean isRegionSelectionRequired;
    /**
     * transferType is an integer code whose meanings are not defined here. It is compared and
     * hashed as a plain number.
     */
    @SerializedName("gonderimTipi")
    private int transferType;
    @SerializedName("ilSecimAktif")
    private boolean isActiveCitySelection;

    public final boolean isRegionSelectionRequired() {
        return this.isRegionSelectionRequired;
    }

    public final boolean isActiveCitySelection() {
        return this.isActiveCitySelection;
    }

    @Override
    public String toString() {
        StringBuilder v = d_2.v("StoreStockSale(isActive=");
        v.append(this.isActive);
        v.append(", isRegionSelectionRequired=");
        v.append(this.isRegionSelectionRequired);
        v.append(", transferType=");
        v.append(this.transferType);
        v.append(", isActiveCitySelection=");
        return d_2.s(v, this.isActiveCitySelection, ')');
    }

    public final int getTransferType() {
        return this.transferType;
    }

    @Override
    public int hashCode() {
        // For example, with all three flags true and a transferType of 2, the result is
        // ((1*31+1)*31+2)*31+1 = 994*31+1 = 30815.
        int result = (this.isActive ? 1 : 0) * 31;
        result = ((result + (this.isRegionSelectionRequired ? 1 : 0)) * 31 + this.transferType) * 31;
        return result + (this.isActiveCitySelection ? 1 : 0);
    }

    public final boolean isActive() {
        return this.isActive;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreStockSale)) {
            return false;
        }
        StoreStockSale storeStockSale = (StoreStockSale) obj;
        // Compares the same four fields that hashCode uses, by plain value.
        if (this.isActive != storeStockSale.isActive || this.isRegionSelectionRequired != storeStockSale.isRegionSelectionRequired || this.transferType != storeStockSale.transferType || this.isActiveCitySelection != storeStockSale.isActiveCitySelection) {
            return false;
        }
        return true;
    }
}
