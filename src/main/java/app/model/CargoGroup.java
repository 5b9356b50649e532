package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A cargo group of the checkout (CargoInfosResponse."cargoInfos"): its products and cargo options.
 */
public final class CargoGroup {
    @SerializedName("cargoOptions")
    private ArrayList<CargoOption> cargoOptions;
    @SerializedName("products")
    private ArrayList<CargoInfoProduct> products;

    public ArrayList<CargoOption> getCargoOptions() {
        return this.cargoOptions;
    }

    public ArrayList<CargoInfoProduct> getProducts() {
        return this.products;
    }
}
