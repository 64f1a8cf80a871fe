package app.garmerex;

import android.webkit.JavascriptInterface;

import org.json.JSONObject;

/** Receives messages posted from the page's JavaScript and forwards each non-blank "message" field to the session. */
public final class MessageBridge {
    public final GarmeRexSession viewModel;

    public MessageBridge(GarmeRexSession viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Only methods carrying this annotation are callable from the page's JavaScript.
     */
    @JavascriptInterface
    public final void postMessage(String json) {
        V2.i_2.e(json, "json");
        Object msgObj;
        try {
            // optString returns an empty string, not null, when "message" is absent.
            msgObj = new JSONObject(json).optString("message");
        } catch (Throwable throwable) {
            msgObj = H2.a_2.b(throwable);
        }
        String message = (String) (msgObj instanceof H2.m_2 ? null : msgObj);
        if (message != null && !d3.j_2.c0(message)) {
            this.viewModel.nullStatusReporter.report(message);
        }
    }
}
