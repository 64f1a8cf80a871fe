package app.garmerex;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Tracks page load state on the session, installs the message-handler shim after each page load, and keeps
 * navigation on https garmerex.com (about:, data: and blob: URLs are allowed). */
public final class SubmitWebViewClient extends WebViewClient {
    public final GarmeRexSession session;

    public SubmitWebViewClient(GarmeRexSession session) {
        super();
        this.session = session;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The flags are reset at each page start so a failure or navigation from the previous page
        // does not carry over; loaded stays false until onPageFinished.
        this.session.loaded = false;
        this.session.navigating = false;
        this.session.loadFailed = false;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.session.loaded = true;
        // Gives page scripts written for window.webkit.messageHandlers.norsania a postMessage
        // that sends JSON.stringify(m) to norsaniaNative. Existing objects are kept, so running
        // it after every load does not replace them.
        String js = "\n            window.webkit = window.webkit || {};\n            window.webkit.messageHandlers = window.webkit.messageHandlers || {};\n            window.webkit.messageHandlers.norsania = window.webkit.messageHandlers.norsania\n              || { postMessage: function(m) { norsaniaNative.postMessage(JSON.stringify(m)); } };\n        ";
        view.evaluateJavascript(js, null);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");
        // Only main-frame errors mark the load as failed; failed images or scripts within the page
        // are ignored.
        if (request.isForMainFrame()) {
            this.session.loadFailed = true;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Uri url = request.getUrl();
        String scheme = url.getScheme();
        // Returning true blocks the navigation, so URLs with no scheme go nowhere.
        if (scheme == null) {
            return true;
        } else if (CollectionsKt.listOf(new String[]{"about", "data", "blob"}).contains(scheme)) {
            return false;
        } else {
            String host = url.getHost();
            if (host == null) {
                return true;
            } else {
                // The host must be exactly garmerex.com or end in ".garmerex.com"; the leading dot
                // rejects hosts such as xmedhub.com. Plain http is blocked even for garmerex.com.
                return !(scheme.equals("https") && (host.equals("garmerex.com") || host.endsWith(".garmerex.com")));
            }
        }
    }
}
