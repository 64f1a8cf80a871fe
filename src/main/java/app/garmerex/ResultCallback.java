package app.garmerex;

import android.webkit.ValueCallback;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

import org.json.JSONObject;
import org.json.JSONTokener;

/** Receives the result of evaluateJavascript (a JSON string) and resumes the awaiting coroutine with the parsed
 * value, or with null when parsing fails or the value is JSON null. */
public final class ResultCallback implements ValueCallback {
    public final CancellableContinuation continuation;

    public ResultCallback(GarmeRexSession session, CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onReceiveValue(Object valueObj) {
        // evaluateJavascript returns a JSON encoding of the result; for example, the string ok
        // arrives as "\"ok\"".
        String json = (String) valueObj;
        Object obj;
        try {
            // A missing value is parsed as JSON null, so it ends up the same as a script that
            // returned null.
            obj = new JSONTokener(json == null ? "null" : json).nextValue();
        } catch (Throwable throwable) {
            obj = ResultKt.createFailure(throwable);
        }
        if (obj instanceof Result.Failure) {
            obj = null;
        }
        // JSONObject.NULL is turned into a plain null so the awaiting code checks only one form.
        Object value = !Intrinsics.areEqual(obj, JSONObject.NULL) ? obj : null;
        this.continuation.resumeWith(value);
    }
}
