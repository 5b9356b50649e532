package search;

import android.view.View;

import java.util.List;

import app.model.SearchItem;
import app.search.ui.SearchViewModel;

/**
 * Search results whose rows pass their taps through the shared click dispatcher (address.AddressClickListener,
 * its default kind): a tapped result opens as on the search page.
 */
public final class SearchResultAdapter {
    private final SearchViewModel viewModel;
    private final List<SearchItem> results;

    public SearchResultAdapter(SearchViewModel viewModel, List<SearchItem> results) {
        this.viewModel = viewModel;
        this.results = results;
    }

    public static void onSearchResultClicked(SearchResultAdapter adapter, int position, View view) {
        adapter.viewModel.onDynamicSearchItemClicked(adapter.results.get(position));
    }
}
