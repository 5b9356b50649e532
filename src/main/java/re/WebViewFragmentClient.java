package re;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welvomex.androidbase.presentation.ui.webbrowser.WebViewFragment;

/**
 * The web view screen's client: the links of the page (a password reset or membership confirmation
 * page of the shop) open in the same view, so the user stays on the screen.
 */
public final class WebViewFragmentClient extends WebViewClient {
    private final WebViewFragment fragment;

    public WebViewFragmentClient(WebViewFragment fragment) {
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
