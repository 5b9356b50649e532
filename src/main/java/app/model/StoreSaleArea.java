package app.model;

/**
 * A top node of the store sale areas (StoreSaleAreaResponse."areaList"); SelectRegionFragment walks it as
 * a RegionItem tree.
 */
public final class StoreSaleArea extends RegionItem {
}
