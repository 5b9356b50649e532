package re;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welvomex.androidbase.presentation.ui.webbrowser.WebBrowserFragment;

/** The web browser screen's client: the links of the page open in the same view. */
public final class WebBrowserFragmentClient extends WebViewClient {
    private final WebBrowserFragment fragment;

    public WebBrowserFragmentClient(WebBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (view != null && url != null && fragment.isAdded()) {
            view.loadUrl(url);
        }
        return true;
    }
}
