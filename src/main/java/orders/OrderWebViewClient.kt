package orders

import android.webkit.WebView
import android.webkit.WebViewClient
import com.welvomex.androidbase.presentation.ui.orderdetail.OrderDetailFragment

/**
 * The client of the order detail's cargo tracking page: the links the tracking page opens load in the same
 * dialog, while its fragment is shown.
 */
class OrderWebViewClient(private val fragment: OrderDetailFragment) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (!fragment.isAdded) {
            return false
        }
        view.loadUrl(url)
        return true
    }
}
