package app.ui;

import java.util.Comparator;

import app.model.SearchSection;

/**
 * Orders the sections of the search results as the site settings rank them (SearchSection.order).
 */
public final class SearchItemComparator<T extends SearchSection> implements Comparator<T> {
    @Override
    public int compare(T first, T second) {
        return Integer.compare(first.getOrder(), second.getOrder());
    }
}
