package app.model;

/**
 * An extra tab of the product detail page (DetailExtraTabsResponse."tabs").
 */
public final class ExtraTab {
}
