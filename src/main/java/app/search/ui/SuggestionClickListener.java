/*
 * Kotlin callback for a tapped search-history item that reruns that item's query through the
 * fragment's search method, the same entry point that typed queries reach through
 * SearchQueryListener.
 */
package app.search.ui;

import com.welvomex.androidbase.presentation.ui.dynamicsearch.DynamicSearchFragment;

import app.model.SearchHistoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuggestionClickListener extends Lambda implements Function1 {
    public final DynamicSearchFragment fragment;

    @Override
    public Object invoke(Object obj) {
        SearchHistoryItem searchHistoryItem = (SearchHistoryItem) obj;
        // A null item is rejected with an exception before its query is read.
        Intrinsics.checkNotNullParameter(searchHistoryItem, "it");
        DynamicSearchFragment dynamicSearchFragment = this.fragment;
        String query = searchHistoryItem.getQuery();
        dynamicSearchFragment.search(query);
        return Unit.INSTANCE;
    }

    public SuggestionClickListener(DynamicSearchFragment dynamicSearchFragment) {
        super(1);
        this.fragment = dynamicSearchFragment;
    }
}
