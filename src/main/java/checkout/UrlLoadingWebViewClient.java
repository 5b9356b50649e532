/*
 * Answers navigation requests by loading the URL in the requesting view.
 */
package checkout;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

// Keeps every navigation inside the same WebView.
public final class UrlLoadingWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if(view!=null){
            Intrinsics.checkNotNull(url);
            view.loadUrl(url);
        }
        // True marks the URL as handled, even when view was null and nothing loaded.
        return true;
    }
}
