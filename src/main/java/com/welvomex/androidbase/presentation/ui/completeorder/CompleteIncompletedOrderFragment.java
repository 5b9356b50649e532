/*
 * Opens the payment page for an unfinished order inside a WebView. onActivityCreated reads the
 * order code from the arguments and builds the page address with that code as its token. It then
 * enables JavaScript, installs a UrlLoadingWebViewClient, copies the cookie strings stored in
 * default shared preferences into the WebView cookie store for that address, and loads the page.
 * initView is empty, so all setup depends on onActivityCreated.
 */
package com.welvomex.androidbase.presentation.ui.completeorder;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.FragmentCompleteIncompletedOrderBinding2;

import ui.base.BaseBindingFragment;

import checkout.UrlLoadingWebViewClient;

import timber.log.Timber;

public final class CompleteIncompletedOrderFragment extends BaseBindingFragment<FragmentCompleteIncompletedOrderBinding2> {
    public Map<Integer, View> viewCache;
    private int paymentTypeId;
    /**
     * Both start empty and are set only in onActivityCreated; url is derived from orderCode.
     */
    private String url = "";
    private String orderCode = "";

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        Bundle bundle2 = getArguments();
        Intrinsics.checkNotNull(bundle2);
        // Missing arguments or a missing orderCode key make checkNotNull throw, so the page never
        // loads without an order code.
        String string = bundle2.getString("orderCode");
        Intrinsics.checkNotNull(string);
        this.orderCode = string;
        // The order code is appended verbatim as the token value; an order code of ABC123 gives an
        // address ending in token=ABC123.
        this.url = "https://www.shop.example//Odeme.aspx?token=" + this.orderCode;
        ((FragmentCompleteIncompletedOrderBinding2) getBinding()).webView.getSettings().setJavaScriptEnabled(true);
        Timber.d(this.url);
        WebView webView = ((FragmentCompleteIncompletedOrderBinding2) getBinding()).webView;
        Intrinsics.checkNotNull(webView);
        webView.setWebViewClient(new UrlLoadingWebViewClient());
        CookieManager instance = CookieManager.getInstance();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // An empty set is the default, so with nothing stored the loop below runs zero times and
        // the page loads without added cookies.
        HashSet<String> hashSet =
                (HashSet) defaultSharedPreferences.getStringSet("PREF_COOKIES", new HashSet<>());
        Intrinsics.checkNotNull(hashSet);
        // Shares the stored session cookies with the payment page.
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            String next = (String) it.next();
            // Each stored string is set against the page address, with one setCookie call and one
            // log line per cookie.
            instance.setCookie(this.url, next);
            Timber.i("OkHttp:Adding Header");
        }
        // Cookie acceptance is switched on after the stored cookies have been added, and the page
        // loads only then, so its first request carries the session.
        instance.setAcceptCookie(true);
        WebView webView2 = ((FragmentCompleteIncompletedOrderBinding2) getBinding()).webView;
        Intrinsics.checkNotNull(webView2);
        webView2.loadUrl(this.url);
    }

    /**
     * Left empty because all view setup happens in onActivityCreated.
     */
    @Override
    public void initView(Bundle bundle) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    public CompleteIncompletedOrderFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return com.welvomex.androidbase.avvacom.R.layout.fragment_complete_incompleted_order;
    }
}
