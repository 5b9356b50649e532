/*
 * Loads the "url" argument into a WebView with JavaScript enabled and a WebViewFragmentClient
 * attached, and navigates up from the back button. Page permission requests go through
 * PermissionChromeClient. It grants them only for the origin of this same URL, so a missing
 * argument, which leaves url as "", makes every request be denied.
 */
package com.welvomex.androidbase.presentation.ui.webbrowser;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import navigation.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.avvacom.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.FragmentWebBrowserBinding;

import re.WebViewFragmentClient;

import ui.base.BaseBindingFragment;

public final class WebViewFragment extends BaseBindingFragment<FragmentWebBrowserBinding> {
    @Override
    public void initView(Bundle savedInstanceState) {
        if (requireArguments().getString("url") != null) {
            String url = requireArguments().getString("url");
            // The key was just read as non-null, so this check repeats that test on a second read
            // of the same argument.
            Intrinsics.checkNotNull(url);
            this.url = url;
        }

        getBinding().webView.setWebChromeClient(new PermissionChromeClient(this.url));
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.setWebViewClient(new WebViewFragmentClient(this));
        getBinding().webView.loadUrl(this.url);
        // The listener is set directly on btnBack instead of through data binding.
        getBinding().btnBack.setOnClickListener(view -> {
            NavController navController = NavigationHelper.findNavController(WebViewFragment.this);
            navController.navigateUp();
        });
    }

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

    private String url;
    public static final int defaultIndex = 0;

    public WebViewFragment() {
        super();
        this.url = "";
    }
}
