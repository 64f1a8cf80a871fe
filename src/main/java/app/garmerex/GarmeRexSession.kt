package app.garmerex

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebView
import settings.AppPrefs
import com.telronix.norsania.data.Shift
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.coroutines.resume

/**
 * The off-screen WebView session that drives a GarmeRex timesheet submission. It owns the
 * [WebView] and runs the injection recipe: read a bundled JS step, substitute its placeholder
 * markers and evaluate it. The username, password and shift data are JS-string-escaped by the
 * callers before substitution. Credentials are only filled in on an https `garmerex.com` host.
 */
class GarmeRexSession(
    private val context: Context,
    private val webView: WebView,
    private val credentials: AppPrefs,
    private val statusReporter: (String) -> Unit,
) {

    /**
     * Cleared when a page starts loading and set when it finishes (SubmitWebViewClient); page-load
     * waits and the wait for the duty-hours form poll it.
     */
    @JvmField
    @Volatile
    var loaded: Boolean = false

    /** Set before each programmatic load and cleared when that load starts. */
    @JvmField
    @Volatile
    var navigating: Boolean = false

    /** When set, a strict page-load wait fails with [SubmitError.WEBVIEW_LOAD_FAILED]. */
    @JvmField
    @Volatile
    var loadFailed: Boolean = false

    val debugLog: (String) -> Unit = {}

    /**
     * Evaluate the bundled '.js' asset [assetName] with the given [placeholders] substituted and
     * return its completion value as a string ("" when there is none).
     */
    suspend fun evaluateScript(
        assetName: String,
        placeholders: Map<String, String> = emptyMap(),
    ): String {
        var script = readAsset(assetName)
        // Values are inserted verbatim, so callers must pass already-quoted JS literals where a
        // string is expected.
        for ((key, value) in placeholders) script = script.replace(key, value)
        // Decoded strings come back unquoted, numbers via toString (3 gives "3"), and null gives
        // "".
        return runScript(script)?.toString().orEmpty()
    }

    /** Evaluate [script] in the WebView and resume with its decoded completion value. */
    private suspend fun runScript(script: String): Any? =
        suspendCancellableCoroutine { continuation ->
            webView.evaluateJavascript(
                script,
                ValueCallback { raw -> continuation.resume(decodeJsResult(raw)) },
            )
        }

    /**
     * Expire every GarmeRex cookie so a follow-on run starts logged out.
     */
    fun clearGarmeRexCookies() {
        val manager = CookieManager.getInstance()
        for (origin in listOf("https://ahc.garmerex.com", "https://garmerex.com", "https://www.garmerex.com")) {
            manager.getCookie(origin)?.split(";")?.forEach { pair ->
                val name = pair.substringBefore('=').trim()
                if (name.isNotEmpty()) {
                    // Each cookie is expired twice, once host-only and once for the .garmerex.com
                    // domain, because a cookie set with a Domain attribute is not removed by a
                    // host-only expiry.
                    manager.setCookie(origin, "$name=; Expires=Thu, 01 Jan 1970 00:00:00 GMT; Path=/")
                    manager.setCookie(
                        origin,
                        "$name=; Expires=Thu, 01 Jan 1970 00:00:00 GMT; Path=/; Domain=.garmerex.com",
                    )
                }
            }
        }
        // Flushing writes the expiries to storage before the next load.
        manager.flush()
    }

    /**
     * Build the form-fill JS from the bundled `fill_entries.js` template: one entry block per
     * finished shift that starts in the week; a shift ending after the week ends at 23:30 on its
     * start day.
     */
    fun buildFillScript(
        shifts: List<Shift>,
        weekStart: LocalDate,
    ): String {
        val template = readAsset("fill_entries.js")
        val blockStart = template.indexOf("__ENTRY_BLOCK_START__")
        val blockEnd = template.indexOf("__ENTRY_BLOCK_END__")
        // This throws IllegalArgumentException, not SubmitException, so it is not caught by the
        // handler in submit.
        require(blockStart >= 0 && blockEnd > blockStart) { "fill_entries.js template markers missing" }
        val prefix = template.substring(0, blockStart)
        val entryTemplate = template.substring(blockStart + "__ENTRY_BLOCK_START__".length, blockEnd)
        val suffix = template.substring(blockEnd + "__ENTRY_BLOCK_END__".length)

        val weekEnd = weekStart.plusDays(6)
        val entries =
            shifts.mapNotNull { shift ->
                val end = shift.departureInstant ?: return@mapNotNull null
                val start = shift.arrivalInstant
                val startDate = start.atZone(ZoneId.systemDefault()).toLocalDate()
                // Shifts starting outside weekStart..weekStart+6 are dropped, even if they appear
                // in the list.
                if (startDate < weekStart || startDate > weekEnd) return@mapNotNull null
                val startTime = formatHalfHour(start.atZone(ZoneId.systemDefault()))
                var endDate = end.atZone(ZoneId.systemDefault()).toLocalDate()
                var endTime = formatHalfHour(end.atZone(ZoneId.systemDefault()))
                // A shift running past the week's last day is cut to end at 23:30 on its own start
                // day, so no entry spills into the next week. For example, a shift from 22:00 on
                // the last day to 07:00 the next morning is filed as 22:00–23:30.
                if (endDate > weekEnd) {
                    endDate = startDate
                    endTime = "23:30"
                }

                val startIdx =
                    ChronoUnit.DAYS
                        .between(weekStart, startDate)
                        .toInt()
                // The end day index is kept between the start index and 6. With weekStart on a
                // Monday, a Wednesday start gives index 2, and its end index is never below 2.
                val endIdx =
                    ChronoUnit.DAYS
                        .between(weekStart, endDate)
                        .toInt()
                        .coerceIn(startIdx, 6)
                entryTemplate
                    .replace("__START_DATE_ISO__", startDate.toString())
                    .replace("__END_DATE_ISO__", endDate.toString())
                    .replace("__START_DAY_IDX__", startIdx.toString())
                    .replace("__END_DAY_IDX__", endIdx.toString())
                    .replace("__START_HHMM__", startTime)
                    .replace("__END_HHMM__", endTime)
                    .replace("__WORK_TYPE__", "0")
            }
        // With no entries, the result is the template's prefix and suffix alone.
        return prefix + entries.joinToString("\n") + suffix
    }

    /**
     * Log in with [username] and [password] unless the current page is already past the login
     * page. Throws [SubmitException] when the page is not on GarmeRex, the login form is missing or
     * the login page does not go away.
     */
    suspend fun login(
        username: String,
        password: String,
    ) {
        // Non-strict: a slow or failed current page does not abort, and the login check runs
        // anyway.
        awaitPageLoad(10_000L, false)
        if (evaluateScript("dismiss_mobile_gate.js") == "clicked") {
            awaitPageLoad(10_000L, false)
        }
        // "other" means the page is already past login, so the credentials are never filled in.
        if (evaluateScript("is_login_page.js") == "other") return
        // The flag is set before loadUrl so the following wait cannot see a stale false left from
        // the previous page.
        navigating = true
        webView.loadUrl("https://ahc.garmerex.com/")
        awaitPageLoad(15_000L, true)
        val uri = Uri.parse(webView.url ?: "")
        val host = uri.host ?: ""
        // Only hand the credentials to a page served over https from GarmeRex.
        if (uri.scheme != "https" || host != "garmerex.com" && !host.endsWith(".garmerex.com")) {
            throw SubmitException(SubmitError.WEBVIEW_LOAD_FAILED)
        }
        val fillResult =
            evaluateScript(
                "login_fill.js",
                mapOf(
                    "__USERNAME__" to toJsStringLiteral(username),
                    "__PASSWORD__" to toJsStringLiteral(password),
                ),
            )
        if (fillResult != "submitted") throw SubmitException(SubmitError.DH_CONTROL_MISSING)
        awaitPageLoad()
        val leftLoginPage =
            withTimeoutOrNull(10_000L) {
                // The page is polled every 250 ms for up to 10 s. Still showing the login page
                // after that is treated as a rejected password.
                while (evaluateScript("is_login_page.js") == "login") delay(250L)
                true
            }
        if (leftLoginPage == null) throw SubmitException(SubmitError.WRONG_PASSWORD)
    }

    /**
     * Wait up to [timeoutMs] for the current load to finish: a requested load must have started
     * ([navigating] cleared) and finished ([loaded] set). When [strict], a timeout or a failed load
     * throws [SubmitException].
     */
    suspend fun awaitPageLoad(
        timeoutMs: Long = 15_000L,
        strict: Boolean = true,
    ) {
        val finished =
            withTimeoutOrNull(timeoutMs) {
                while (navigating || !loaded) delay(100L)
                true
            }
        // A non-strict wait that times out returns without error. loadFailed is checked even when
        // the wait finished in time.
        if (finished == null && strict) throw SubmitException(SubmitError.NETWORK_TIMEOUT)
        if (loadFailed && strict) throw SubmitException(SubmitError.WEBVIEW_LOAD_FAILED)
    }

    /**
     * Log in, open the timesheet for [weekStart], fill in [shifts] and, unless [fillOnly], submit
     * the week, filing [reason] and [description] when GarmeRex flags it.
     */
    suspend fun submit(
        shifts: List<Shift>,
        weekStart: LocalDate,
        allowEmpty: Boolean,
        fillOnly: Boolean,
        reason: ReasonCode?,
        description: String?,
    ): SubmitResult {
        var weekDiagnostic = ""
        try {
            // Missing stored credentials fail the run before any network work.
            val username =
                credentials.preferences.getString("username", null)
                    ?: return Failure(SubmitError.NOT_CONNECTED)
            val password =
                credentials.preferences.getString("password", null)
                    ?: return Failure(SubmitError.NOT_CONNECTED)
            if (shifts.isEmpty() && !allowEmpty) {
                return Failure(SubmitError.NO_SHIFTS_THIS_WEEK)
            }
            statusReporter("Connecting to GarmeRex\u2026")
            clearGarmeRexCookies()
            navigating = true
            webView.loadUrl("https://ahc.garmerex.com/")
            awaitPageLoad()

            statusReporter("Logging in\u2026")
            login(username, password)

            statusReporter("Opening the timesheet\u2026")
            navigating = true
            webView.loadUrl("https://ahc.garmerex.com/u/r/schedule_timesheet.mh")
            awaitPageLoad()
            // Only one re-login is attempted. A second bounce to the login page is reported as a
            // wrong password.
            if (evaluateScript("is_login_page.js") == "login") {
                // Sent back to the login page: log in once more and retry the timesheet.
                login(username, password)
                navigating = true
                webView.loadUrl("https://ahc.garmerex.com/u/r/schedule_timesheet.mh")
                awaitPageLoad()
                if (evaluateScript("is_login_page.js") == "login") {
                    return Failure(SubmitError.WRONG_PASSWORD)
                }
            }

            statusReporter("Selecting the week\u2026")
            val shiftDates = shifts.map { it.arrivalDate.toString() }.distinct().sorted()
            val nav =
                evaluateScript(
                    "select_week.js",
                    mapOf(
                        "__TARGET_WEEK_ISO__" to toJsStringLiteral(weekStart.toString()),
                        "__SHIFT_DATES_JSON_ARRAY__" to shiftDates.joinToString(",", "[", "]") { "\"$it\"" },
                    ),
                )
            weekDiagnostic = "nav=$nav"
            awaitPageLoad(10_000L, false)
            delay(500L)

            statusReporter("Waiting for the duty-hours form\u2026")
            val formReady =
                withTimeoutOrNull(10_000L) {
                    while (!loaded) delay(250L)
                    true
                }
            if (formReady == null) {
                return Failure(SubmitError.DH_CONTROL_MISSING, weekDiagnostic)
            }
            // A week mismatch is only recorded in the diagnostic and does not stop the fill.
            val loadedWeek = evaluateScript("read_week_start.js")
            weekDiagnostic +=
                when {
                    loadedWeek.isEmpty() -> " loaded=?"
                    loadedWeek != weekStart.toString() -> " MISMATCH loaded=$loadedWeek target=$weekStart"
                    else -> " loaded=$loadedWeek==target"
                }

            statusReporter("Filling in ${shifts.size} shift${if (shifts.size == 1) "" else "s"}\u2026")
            // runScript is called directly so a numeric count is kept. Any non-number result means
            // the form controls were not found.
            val filled = runScript(buildFillScript(shifts, weekStart))
            val filledCount =
                (filled as? Number)?.toInt()
                    ?: return Failure(SubmitError.DH_CONTROL_MISSING, weekDiagnostic)
            if (fillOnly) return DryRunComplete(filledCount)

            statusReporter("Submitting\u2026")
            val click = evaluateScript("click_submit.js")
            if (click.startsWith("missing|")) {
                return Failure(SubmitError.SUBMIT_BUTTON_MOVED, "$click \u00b7 week=$weekDiagnostic")
            }
            delay(2000L)
            if (evaluateScript("detect_noncompliance.js") == "yes") {
                statusReporter("GarmeRex flagged the week \u2014 filing the reason\u2026")
                // The caller's reason is used only when both reason and a non-blank description
                // are given. Otherwise OTHER and the default text are filed.
                val hasOwnReason = reason != null && description != null && !description.isBlank()
                val reasonValue = (if (hasOwnReason) reason!! else ReasonCode.OTHER).value
                val text =
                    if (hasOwnReason) {
                        description!!
                    } else {
                        "Submitted via NorsaNia; week flagged by GarmeRex, default reason applied. Adjust in NorsaNia \u2192 Settings \u2192 Auto-submit."
                    }
                val reasonResult =
                    evaluateScript(
                        "reason_form.js",
                        mapOf(
                            "__REASON_VALUE__" to reasonValue,
                            "__DESCRIPTION_JS_STRING__" to toJsStringLiteral(text.take(200)),
                        ),
                    )
                if (reasonResult != "clicked") {
                    return Failure(
                        if (hasOwnReason) SubmitError.SUBMIT_BUTTON_MOVED else SubmitError.SUBMITTED_NEEDS_REASON,
                        weekDiagnostic,
                    )
                }
                delay(2000L)
            }
            val probe = evaluateScript("post_submit_probe.js")
            return Success("click=$click \u00b7 post=$probe \u00b7 week=$weekDiagnostic", filledCount)
        } catch (e: SubmitException) {
            // The exception's own detail wins. Otherwise the week diagnostic is used, or null when
            // it is empty.
            return Failure(e.reason, e.detail ?: weekDiagnostic.ifEmpty { null })
        }
    }

    /** Read a bundled asset from the `garmerex/` folder verbatim. */
    private fun readAsset(assetName: String): String =
        context.assets.open("garmerex/$assetName").bufferedReader().use { it.readText() }

    companion object {
        /** Format [time] as `HH:mm` on the half-hour grid. */
        fun formatHalfHour(time: ZonedDateTime): String {
            // Minutes are floored to the half hour, not rounded. For example, 08:47 gives "08:30"
            // and 08:29 gives "08:00".
            val minute = if (time.minute < 30) 0 else 30
            return "%02d:%02d".format(Locale.ROOT, time.hour, minute)
        }

        /**
         * Quote [value] as a JS string literal, also escaping the U+2028/U+2029 line terminators.
         */
        fun toJsStringLiteral(value: String): String =
            JSONObject.quote(value).replace("\u2028", "\\u2028").replace("\u2029", "\\u2029")

        /** Decode the JSON completion value that [WebView.evaluateJavascript] reports. */
        private fun decodeJsResult(raw: String?): Any? {
            // The callback reports "null" when the script yields null or undefined.
            if (raw == null || raw == "null") return null
            return try {
                JSONTokener(raw).nextValue()
            } catch (e: JSONException) {
                // A value that is not valid JSON is returned as the raw string.
                raw
            }
        }
    }
}
