/*
 * One LiveData observer class serves four streams of the search fragment; the selector chosen at
 * construction decides which fragment handler receives each new value.
 */
package app.search.ui;

import androidx.lifecycle.Observer;

import api.response.ApiResult;

import com.welvomex.androidbase.presentation.ui.dynamicsearch.DynamicSearchFragment;

import java.util.List;

public final class SearchObserver implements Observer {
    public final int selector;
    public final DynamicSearchFragment fragment;

    public SearchObserver(DynamicSearchFragment dynamicSearchFragment, int i) {
        this.selector = i;
        this.fragment = dynamicSearchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Selector 0 handles search results, 1 site settings, 2 the search-history list, and any
        // other value, such as 3 or -1, popular search keys. A value whose type does not match the
        // chosen cast throws ClassCastException.
        switch (this.selector) {
            case 0:
                DynamicSearchFragment.onDynamicSearchResponse(this.fragment, (ApiResult) obj);
                return;
            case 1:
                DynamicSearchFragment.onSiteSettingsResponse(this.fragment, (ApiResult) obj);
                return;
            case 2:
                DynamicSearchFragment.onSearchHistoryChanged(this.fragment, (List) obj);
                return;
            default:
                DynamicSearchFragment.onPopularSearchKeysResponse(this.fragment, (ApiResult) obj);
                return;
        }
    }
}
