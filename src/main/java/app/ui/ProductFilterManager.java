package app.ui;

import java.util.ArrayList;

import app.model.ProductFilterType;

/**
 * The fields of the product's dynamic form (a product detail with a form to fill in before it goes
 * to the cart). The form's views write their values into these, and the screen's view model reads
 * them back when the form is sent.
 */
public final class ProductFilterManager {
    private static final ArrayList<ProductFilterType> filterTypes = new ArrayList<>();

    private ProductFilterManager() {
    }

    public static ArrayList<ProductFilterType> getFilterTypes() {
        return filterTypes;
    }

    /** The fields the form shows, in its order; the required ones are checked before sending. */
    public static ArrayList<ProductFilterType> getSelectedFilterTypes() {
        return filterTypes;
    }

    public static void setFilterTypes(ArrayList<ProductFilterType> types) {
        filterTypes.clear();
        if (types != null) {
            filterTypes.addAll(types);
        }
    }
}
