/*
 * Drives live search from the fragment's search box. After each edit, text of two or more
 * characters is sent to the view model and stored as the searched keyword, while shorter text
 * empties the shown results. The fragment's stored DynamicSearchResponse, adapter and view binding
 * are shared state, read and changed through its static accessors. Only afterTextChanged does any
 * work; the other two callbacks are empty.
 */
package app.search.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.FrameLayout;

import com.welvomex.androidbase.presentation.ui.dynamicsearch.DynamicSearchFragment;

import api.response.DynamicSearchResponse;

import app.databinding.FragmentDynamicSearchBinding;

import app.ui.SnackbarUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final DynamicSearchFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNull(editable);
        // Length 0 or 1 counts as too short, so deleting "ab" back to "a" clears the results
        // rather than searching for "a".
        if (editable.length() <= 1) {
            // With no response stored yet there is nothing to clear, so the edit is ignored.
            if (DynamicSearchFragment.getSearchResponse(this.fragment) != null) {
                DynamicSearchResponse response1 = DynamicSearchFragment.getSearchResponse(this.fragment);
                Intrinsics.checkNotNull(response1);
                // The five result lists are emptied in place rather than the response being
                // dropped. The response stays non-null, so later short edits pass the check again
                // and clear lists that are already empty.
                response1.getProducts().clear();
                DynamicSearchResponse response2 = DynamicSearchFragment.getSearchResponse(this.fragment);
                Intrinsics.checkNotNull(response2);
                response2.getCategories().clear();
                DynamicSearchResponse response3 = DynamicSearchFragment.getSearchResponse(this.fragment);
                Intrinsics.checkNotNull(response3);
                response3.getBrands().clear();
                DynamicSearchResponse response4 = DynamicSearchFragment.getSearchResponse(this.fragment);
                Intrinsics.checkNotNull(response4);
                response4.getLabels().clear();
                DynamicSearchResponse response5 = DynamicSearchFragment.getSearchResponse(this.fragment);
                Intrinsics.checkNotNull(response5);
                response5.getSuppliers().clear();
                DynamicSearchFragment dynamicSearchFragment = this.fragment;
                // The adapter is redrawn with the current template number so the emptied lists
                // show on screen.
                dynamicSearchFragment.updateSearchAdapter(DynamicSearchFragment.getSearchTemplateNumber(dynamicSearchFragment));
                FragmentDynamicSearchBinding binding = DynamicSearchFragment.getBinding(this.fragment);
                // Throws if the fragment's binding is null when this edit arrives.
                Intrinsics.checkNotNull(binding);
                FrameLayout frameLayout = binding.flSearchResultTitle;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding!!.flSearchResultTitle");
                SnackbarUtils.hide(frameLayout);
                return;
            }
            return;
        }
        DynamicSearchFragment dynamicSearchFragment2 = this.fragment;
        // Each edit of two or more characters starts a new search; typing "abc" one letter at a
        // time searches "ab" and then "abc".
        dynamicSearchFragment2.getSearchViewModel().search(editable.toString());
        DynamicSearchFragment.setSearchedKeyword(this.fragment, editable.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public SearchTextWatcher(DynamicSearchFragment dynamicSearchFragment) {
        this.fragment = dynamicSearchFragment;
    }
}
