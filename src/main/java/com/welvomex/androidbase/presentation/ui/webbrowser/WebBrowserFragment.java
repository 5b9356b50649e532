/*
 * A screen that loads the URL from its "url" argument into a WebView with WebBrowserFragmentClient
 * attached, and goes up the navigation stack from its back button. The url field starts as "" and
 * stays "" when the argument is absent, so the WebView then loads an empty string.
 */
package com.welvomex.androidbase.presentation.ui.webbrowser;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.welvomex.androidbase.avvacom.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.FragmentWebBrowserBinding;

import re.WebBrowserFragmentClient;

import ui.base.BaseBindingFragment;

import navigation.NavigationHelper;

public final class WebBrowserFragment extends BaseBindingFragment<FragmentWebBrowserBinding> {
    @Override
    public int getLayoutId2() {
        return R.layout.fragment_web_browser;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        // Data binding routes the layout's clicks to BackClickListener.
        getBinding().setClickListener(new BackClickListener());
        // requireArguments throws if the fragment has no arguments. A present but missing key
        // simply keeps the default "".
        if (requireArguments().getString("url") != null) {
            String it = requireArguments().getString("url");
            if (it == null) {
                it = "";
            }
            this.url = it;
        }

        // The client is attached before loadUrl so it sees callbacks for the first load too.
        getBinding().webView.setWebViewClient(new WebBrowserFragmentClient(this));
        getBinding().webView.loadUrl(this.url);
    }

    public final class BackClickListener {
        public final void onClick(View view) {
            // Only the back button's id triggers navigateUp.
            if (view.getId() == R.id.ibtn_web_browser_back) {
                NavController findNavController = NavigationHelper.findNavController(WebBrowserFragment.this);
                findNavController.navigateUp();
            }

        }
    }

    private String url;

    public WebBrowserFragment() {
        super();
        this.url = "";
    }
}
