package app.model;

/**
 * A top node of the store sale areas (StoreSaleAreaResponse."areaList"); SelectRegionFragment walks it as
 * an AreaItem tree.
 */
public final class StoreSaleArea extends AreaItem {
    public StoreSaleArea() {
        super(0, null);
    }
}
