package app.compliance

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebView
import app.garmerex.GarmeRexSession
import app.garmerex.MessageBridge
import app.garmerex.SubmitError
import app.garmerex.SubmitResult
import app.garmerex.SubmitWebViewClient
import app.garmerex.ReasonCode
import app.compliance2.SubmissionOutcome
import app.di.AppDependencies
import com.telronix.norsania.data.SubmissionRecord
import I.c0_2
import java.time.Instant
import java.time.LocalDate

private suspend fun submitSheet(
    context: Context,
    date: LocalDate,
    webViewState: c0_2<WebView?>,
    isLoading: c0_2<Boolean>,
    statusText: c0_2<String>,
    submitState: c0_2<WizardStep>,
    credentials: c0_2<Credentials?>,
    entries: c0_2<List<app.garmerex.SubmitEntry>>,
    formState: c0_2<ReasonCode?>,
    reasonInput: c0_2<String>,
) {
    val webView = webViewState.value
    // Without a WebView nothing can be driven, so the wizard ends with a message instead of
    // submitting.
    if (webView == null) {
        isLoading.value = false
        statusText.value = "Couldn't start the browser view — close this sheet and try again."
        submitState.value = WizardStep.DONE
        return
    }
    // A credential failure clears the credentials state to null.
    val session = GarmeRexSession(
        context = context,
        webView = webView,
        credentialStore = AppDependencies.credentialStore,
        onCredentialsFailed = { credentials.value = null },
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
    // An empty entry list means recordedHomeListed is true, dryRun defaults to false, and a blank
    // reason is sent as null.
    val result = session.submitEntries(
        entries = entries.value,
        startDate = date,
        recordedHomeListed = entries.value.isEmpty(),
        dryRun = AppDependencies.prefs.sharedPreferences.getBoolean("GarmeRex.dryRunOverride", false),
        controlFormAnswer = formState.value,
        controlFormReason = reasonInput.value.ifBlank { null },
    )
    // Every real attempt is appended to the submission history; dry runs record nothing.
    val record: SubmissionRecord? = when (result) {
        is SubmitResult.Success -> {
            isLoading.value = true
            // A count of 1 reads "entry"; any other count, including 0, reads "entries".
            statusText.value =
                "Submitted ${result.entriesSubmitted} entr${if (result.entriesSubmitted == 1) "y" else "ies"} to GarmeRex."
            // Stores the start date as an epoch day and the attempt time as epoch milliseconds.
            SubmissionRecord(date.toEpochDay(), Instant.now().toEpochMilli(), SubmissionOutcome.SUCCESS, result.entriesSubmitted, null)
        }
        is SubmitResult.DryRunComplete -> {
            isLoading.value = true
            statusText.value =
                "Dry run: prepared ${result.entriesPrepared} entries — nothing was submitted."
            null
        }
        is SubmitResult.Failure -> {
            // Among failures, only SUBMITTED_NEEDS_REASON leaves isLoading true, as Success and
            // DryRunComplete do.
            isLoading.value = result.error == SubmitError.SUBMITTED_NEEDS_REASON
            statusText.value = result.error.message
            SubmissionRecord(
                date.toEpochDay(),
                Instant.now().toEpochMilli(),
                when (result.error) {
                    // Paired errors share one outcome; any error not listed is recorded as
                    // FAILED_FORM.
                    SubmitError.LOGIN_FAILED, SubmitError.LOGIN_BOUNCED_BACK -> SubmissionOutcome.FAILED_LOGIN
                    SubmitError.CONTROL_FORM_INVALID, SubmitError.CONTROL_FORM_GATE_STILL_PRESENT -> SubmissionOutcome.FAILED_DH_CONTROL
                    SubmitError.NETWORK_TIMEOUT, SubmitError.RECORDED_HOME_UNREACHABLE -> SubmissionOutcome.FAILED_NETWORK
                    SubmitError.SUBMITTED_NEEDS_REASON -> SubmissionOutcome.SUBMITTED_NEEDS_REASON
                    SubmitError.ALREADY_SUBMITTED -> SubmissionOutcome.ALREADY_SUBMITTED
                    else -> SubmissionOutcome.FAILED_FORM
                },
                null,
                result.fingerprint,
            )
        }
    }
    record?.let {
        AppDependencies.shiftStore.addSubmissionRecord(it)
    }
    // Set last, so DONE is only reached after any record has been stored.
    submitState.value = WizardStep.DONE
}
