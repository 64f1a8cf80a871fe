package app.compliance

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.garmerex.DryRunComplete
import app.garmerex.Failure
import app.garmerex.GarmeRexSession
import app.garmerex.MessageBridge
import app.garmerex.SubmitError
import app.garmerex.Success
import app.garmerex.SubmitWebViewClient
import app.garmerex.ReasonCode
import app.compliance2.SubmissionOutcome
import di.AppDependencies
import com.telronix.norsania.data.Shift
import com.telronix.norsania.data.SubmissionRecord
import java.time.Instant
import java.time.LocalDate

/**
 * Runs the RUNNING step of the submission wizard: drives GarmeRex in [webViewState]'s WebView,
 * reports progress and the final message in [statusText], stores a SubmissionRecord for every
 * outcome except a dry run, then sets [submitState] to DONE. Launched by MaterialSurfaces.proceed
 * in the wizard's coroutine scope.
 */
suspend fun submitSheet(
    context: Context,
    date: LocalDate,
    webViewState: MutableState<WebView?>,
    succeeded: MutableState<Boolean>,
    statusText: MutableState<String>,
    submitState: MutableState<WizardStep>,
    entries: MutableState<List<Shift>>,
    reasonState: MutableState<ReasonCode?>,
    reasonInput: MutableState<String>,
) {
    val webView = webViewState.value
    // Without a WebView nothing can be driven, so the wizard ends with a message instead of
    // submitting.
    if (webView == null) {
        succeeded.value = false
        statusText.value = "Couldn't start the browser view — close this sheet and try again."
        submitState.value = WizardStep.DONE
        return
    }
    // Progress messages from the session go to the status text.
    val session = GarmeRexSession(
        context = context,
        webView = webView,
        credentials = AppDependencies.credentialStore,
        statusReporter = { statusText.value = it },
    )
    // Configure the WebView: JavaScript and DOM storage on, desktop Safari user agent.
    webView.settings.javaScriptEnabled = true
    webView.settings.domStorageEnabled = true
    webView.settings.userAgentString = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.0 Safari/605.1.15"
    webView.settings.useWideViewPort = true
    webView.settings.loadWithOverviewMode = true
    // Page scripts reach the session as norsaniaNative; renaming it breaks those calls.
    webView.addJavascriptInterface(MessageBridge(session), "norsaniaNative")
    webView.webViewClient = SubmitWebViewClient(session)
    CookieManager.getInstance().setAcceptCookie(true)
    // An empty entry list means allowEmpty is true, fillOnly defaults to false, and a blank
    // description is sent as null.
    val result = session.submit(
        shifts = entries.value,
        weekStart = date,
        allowEmpty = entries.value.isEmpty(),
        fillOnly = AppDependencies.prefs.preferences.getBoolean("GarmeRex.dryRunOverride", false),
        reason = reasonState.value,
        description = reasonInput.value.ifBlank { null },
    )
    // Every real attempt is appended to the submission history; dry runs record nothing.
    val record: SubmissionRecord? = when (result) {
        is Success -> {
            succeeded.value = true
            // A count of 1 reads "entry"; any other count, including 0, reads "entries".
            statusText.value =
                "Submitted ${result.entriesSubmitted} entr${if (result.entriesSubmitted == 1) "y" else "ies"} to GarmeRex."
            // Stores the start date as an epoch day and the attempt time as epoch milliseconds.
            SubmissionRecord(date.toEpochDay(), Instant.now().toEpochMilli(), SubmissionOutcome.SUCCESS, result.entriesSubmitted, null, 32)
        }
        is DryRunComplete -> {
            succeeded.value = true
            statusText.value =
                "Dry run: prepared ${result.entriesPrepared} entries — nothing was submitted."
            null
        }
        is Failure -> {
            // Among failures, only SUBMITTED_NEEDS_REASON leaves succeeded true, as Success and
            // DryRunComplete do.
            succeeded.value = result.error == SubmitError.SUBMITTED_NEEDS_REASON
            statusText.value = result.error.message
            SubmissionRecord(
                date.toEpochDay(),
                Instant.now().toEpochMilli(),
                when (result.error) {
                    // Paired errors share one outcome; any error not listed is recorded as
                    // FAILED_FORM.
                    SubmitError.NOT_CONNECTED, SubmitError.WRONG_PASSWORD -> SubmissionOutcome.FAILED_LOGIN
                    SubmitError.DH_CONTROL_MISSING, SubmitError.SUBMIT_BUTTON_MOVED -> SubmissionOutcome.FAILED_DH_CONTROL
                    SubmitError.NETWORK_TIMEOUT, SubmitError.WEBVIEW_LOAD_FAILED -> SubmissionOutcome.FAILED_NETWORK
                    SubmitError.SUBMITTED_NEEDS_REASON -> SubmissionOutcome.SUBMITTED_NEEDS_REASON
                    SubmitError.ALREADY_SUBMITTED -> SubmissionOutcome.ALREADY_SUBMITTED
                    else -> SubmissionOutcome.FAILED_FORM
                },
                null,
                result.fingerprint,
                // Mask bit 16: entryCount is left null.
                16,
            )
        }
    }
    record?.let {
        AppDependencies.shiftStore.addSubmissionRecord(it)
    }
    // Set last, so DONE is only reached after any record has been stored.
    submitState.value = WizardStep.DONE
}
