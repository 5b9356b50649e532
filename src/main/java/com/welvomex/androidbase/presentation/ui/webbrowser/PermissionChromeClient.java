/*
 * A WebChromeClient that grants a page's permission request only when the requesting origin
 * matches the scheme, host and port of the URL given at construction, and denies it otherwise. A
 * null or empty URL leaves allowedOrigin null, so every request is denied.
 */
package com.welvomex.androidbase.presentation.ui.webbrowser;

import android.net.Uri;
import android.os.Build;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

public final class PermissionChromeClient extends WebChromeClient {
    private final Uri allowedOrigin;

    public PermissionChromeClient() {
        this(null);
    }

    public PermissionChromeClient(String url) {
        super();
        this.allowedOrigin = url == null || url.isEmpty() ? null : Uri.parse(url);
    }

    // Grants the requested resources to pages from the origin of the loaded URL
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // Below API 23 the request is neither granted nor denied.
        if (Build.VERSION.SDK_INT >= 23) {
            if (isSameOrigin(request.getOrigin(), allowedOrigin)) {
                request.grant(request.getResources());
            } else {
                request.deny();
            }
        }
    }

    private static boolean isSameOrigin(Uri origin, Uri allowed) {
        if (origin == null || allowed == null) {
            return false;
        }
        String scheme = origin.getScheme();
        String host = origin.getHost();
        return scheme != null && host != null
                && scheme.equalsIgnoreCase(allowed.getScheme())
                && host.equalsIgnoreCase(allowed.getHost())
                && origin.getPort() == allowed.getPort();
    }
}
