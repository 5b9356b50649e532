package app.model;

/**
 * One entry of the dynamic search results. getItemType() tells the kinds apart: 1 product,
 * 2 category, 3 brand, 4 supplier, 5 label. getViewType() is the same code under the name
 * DynamicSearchCategory overrides.
 */
public interface SearchItem {
    int getItemType();

    default int getViewType() {
        return getItemType();
    }
}
