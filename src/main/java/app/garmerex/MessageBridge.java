/*
 * Bridge object exposed to page JavaScript: each posted JSON string is parsed, its "message" field
 * is read, and any non-blank text is passed to the session's debug log.
 */
package app.garmerex;

import android.webkit.JavascriptInterface;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/** Receives messages posted from the page's JavaScript and forwards each non-blank "message" field to the session. */
public final class MessageBridge {
    public final GarmeRexSession session;

    public MessageBridge(GarmeRexSession session) {
        this.session = session;
    }

    @JavascriptInterface
    public final void postMessage(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        Object msgObj;
        try {
            msgObj = new JSONObject(json).optString("message");
        } catch (Throwable throwable) {
            // Malformed JSON is caught and wrapped as a failure, so a bad message is dropped
            // instead of throwing back into the page.
            msgObj = ResultKt.createFailure(throwable);
        }
        String message = (String) (msgObj instanceof Result.Failure ? null : msgObj);
        if (message != null && !StringsKt.isBlank(message)) {
            this.session.getDebugLog().invoke(message);
        }
    }
}
