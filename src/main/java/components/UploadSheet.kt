/*
 * Runs the weekly submission as one composable wizard. UploadSheet keeps every piece of wizard
 * state in remembered MutableState values and draws one step for each value of step. shiftContent
 * and reasonContent draw the REVIEW and REASONS steps from plain values and callbacks. The
 * remembered lambdas built in UploadSheet carry the state objects themselves. proceed moves to
 * RUNNING and launches submitSheet with the WebView, shifts, reason and status states, so the same
 * MutableState instances are used from the first step through to DONE.
 */
@file:JvmName("MaterialSurfaces")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package components

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.compliance.ComplianceButtons
import app.compliance.ShiftUpdateHandler
import app.compliance.ShiftsRecalculator
import app.compliance.WeekComplianceCard
import app.compliance.WizardStep
import app.compliance.submitSheet
import app.compliance2.DateUtils
import app.dashboard.HoursWarningContent
import app.dashboard.StateUpdater
import app.editor.ShiftEditor
import app.garmerex.ReasonCode
import app.rules.ComplianceEvaluator
import app.settings.SubmitScreenContent
import app.shift.HospitalLambdas
import app.ui.lambdas.ViewModelUpdater
import com.telronix.norsania.data.Shift
import di.AppDependencies
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.ThemeColors

// The weekly submission wizard (REVIEW -> GATE -> REASONS -> RUNNING -> DONE), the body of the upload
// sheet. The week is the Sunday-Saturday week containing today's duty date ("this week", as the
// dashboard button and the Sunday prompt say), the same week the dashboard and the gate judge.
@Composable
fun UploadSheet(onDismiss: () -> Unit) {
    // The context and the coroutine scope are only handed on to the step lambdas and to proceed.
    // Compose cancels this scope when the sheet leaves composition, and that also cancels a
    // submitSheet that is still running.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // remember without keys works out the week once, when the sheet first composes. A sheet left
    // open into the next week keeps the week it opened with.
    val weekStart = remember { DateUtils.startOfWeek(DateUtils.currentDutyDate()) }
    val step = remember { mutableStateOf(WizardStep.REVIEW) }
    // A snapshot of the store's shifts for that week, read once. The editor's save callback below
    // is built over this state, so it does not read the store again. This cast is what the
    // file-wide UNCHECKED_CAST suppression covers.
    val shifts = remember { mutableStateOf(AppDependencies.shiftStore.shiftsInWeek(weekStart) as List<Shift>) }
    // Non-null while a shift is open in the ShiftEditor during REVIEW; null shows only the list.
    val editing = remember { mutableStateOf<Shift?>(null) }
    // The chosen reason and its description are set only at REASONS and start as null and empty.
    val reason = remember { mutableStateOf<ReasonCode?>(null) }
    val reasonText = remember { mutableStateOf("") }
    // Set through the AndroidView factory below. While it is null, the REVIEW Continue button is
    // disabled.
    val webView = remember { mutableStateOf<WebView?>(null) }
    // The outcome and message of the submission, handed to submitSheet through proceed. RUNNING
    // shows statusText under the progress bar, and DONE colours it by succeeded.
    val succeeded = remember { mutableStateOf(false) }
    val statusText = remember { mutableStateOf("") }

    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The off-screen WebView that submitSheet drives; it exists from the first step so that it is
        // there when the submission starts.
        AndroidView(factory = remember { ViewModelUpdater(webView, 17) as (Context) -> WebView }, modifier = Modifier.size(1.dp).alpha(0f))
        // Each branch draws one step. Values remembered inside a branch last only while that step
        // is shown, so they are built again on returning to it.
        when (step.value) {
            WizardStep.REVIEW -> {
                // Built over the editing state, so picking Edit on a row opens the editor below.
                val onEdit = remember { ViewModelUpdater(editing, 14) as (Shift) -> Unit }
                val onContinue = remember {
                    // Built over every wizard state. The REASONS submit lambda gets the same set
                    // in a different order, so the two call sites must change together.
                    ShiftsRecalculator(shifts, step, scope, context, weekStart, succeeded, reasonText, webView, reason, statusText, editing) as () -> Unit
                }
                // Continue waits for the WebView: without it submitSheet can only report that the
                // browser view did not start.
                shiftContent(weekStart, shifts.value, webView.value != null, onEdit, onContinue)
                // Composed after the list only while a shift is being edited, and opened on that
                // shift's own arrival date.
                editing.value?.let { shift ->
                    ShiftEditor(
                        shift,
                        shift.getArrivalDate(),
                        remember { StateUpdater(editing, 20) as () -> Unit },
                        remember { ShiftUpdateHandler(shifts, 0, editing) as (Shift) -> Unit },
                    )
                }
            }
            WizardStep.GATE -> {
                // Keyed by the list instance, so the rules run again only when shifts.value is
                // replaced, for example by an edit saved at REVIEW, and not on every
                // recomposition.
                val gate = remember(shifts.value) { ComplianceEvaluator.evaluate(shifts.value) }
                DTCard {
                    // WeekComplianceCard gets the evaluation and every wizard state. The
                    // composable lambda it returns is run inside the card with this composer.
                    WeekComplianceCard(gate, scope, context, weekStart, shifts, step, succeeded, reasonText, webView, reason, statusText, editing)
                        .invoke(this, currentComposer, 0)
                }
            }
            WizardStep.REASONS -> {
                // Built over the reason state. reasonContent only reads reason.value, so the
                // picked code shows on the next recomposition.
                val onReason = remember { ViewModelUpdater(reason, 15) as (ReasonCode) -> Unit }
                val onText = remember { ViewModelUpdater(reasonText, 16) as (String) -> Unit }
                val onSubmit = remember {
                    // Built over the same states as onContinue at REVIEW, in a different order.
                    ShiftsRecalculator(scope, shifts, context, weekStart, step, succeeded, reasonText, webView, reason, statusText, editing) as () -> Unit
                }
                reasonContent(reason.value, reasonText.value, onReason, onText, onSubmit)
            }
            WizardStep.RUNNING -> {
                // An indeterminate bar with no button, so the sheet leaves RUNNING only when the
                // submission changes step.
                LinearProgressIndicator(Modifier.fillMaxWidth())
                Text(statusText.value, style = ThemeColors.bodyStyle)
            }
            WizardStep.DONE -> {
                // succeeded picks the packed green colour or the error colour. Color(...toULong())
                // on the next line turns the stored long back into a Color.
                val color = if (succeeded.value) ThemeColors.compliantColor else ThemeColors.errorColor
                Text(statusText.value, color = Color(color.toULong()), style = ThemeColors.bodyStyle)
                // Close only calls onDismiss. No wizard state is reset here, since all of it lives
                // in this composition.
                Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                    ComplianceButtons.closeButton.invoke(this, currentComposer, 0)
                }
            }
        }
    }
}

// REVIEW step: the week's shifts with Edit, the empty-week note and the total, then "Continue to GarmeRex".
@Composable
fun shiftContent(weekStart: LocalDate, shifts: List<Shift>, enabled: Boolean, onEdit: (Shift) -> Unit, onContinue: () -> Unit) {
    // Remembered, so both formatters are built once while REVIEW is shown and handed to the list.
    // The header pattern below is built again on every recomposition.
    val dateFormat = remember { DateTimeFormatter.ofPattern("EEE MMM d") }
    val timeFormat = remember { DateTimeFormatter.ofPattern("HH:mm") }
    // The header shows the week's Sunday as a month abbreviation and a day number.
    SectionHeader("Week of " + weekStart.format(DateTimeFormatter.ofPattern("MMM d")))
    DTCard {
        // SubmitScreenContent gets the shifts, the edit callback and both formatters, and returns
        // the card's body, which is run here with this composer.
        SubmitScreenContent(shifts, onEdit, dateFormat, timeFormat, 2).invoke(this, currentComposer, 0)
    }
    // enabled stays false until the WebView exists, so onContinue cannot run without one.
    Button(onClick = onContinue, modifier = Modifier.fillMaxWidth(), enabled = enabled) {
        ComplianceButtons.continueButton.invoke(this, currentComposer, 0)
    }
}

// REASONS step: the reason picker, the description (cut to 200 characters by onText) and "Submit with reason".
@Composable
fun reasonContent(reason: ReasonCode?, text: String, onReason: (ReasonCode) -> Unit, onText: (String) -> Unit, onSubmit: () -> Unit) {
    // A menu-open flag local to the REASONS step; it starts closed each time the step is shown.
    val expanded = remember { mutableStateOf(false) }
    Box {
        // The button label is built from the current reason, so it changes after onReason updates
        // that state.
        OutlinedButton(onClick = remember { StateUpdater(expanded, 18) as () -> Unit }, modifier = Modifier.fillMaxWidth()) {
            HoursWarningContent(1, reason).invoke(this, currentComposer, 0)
        }
        // The menu shows only while expanded.value is true. The button and the dismiss request
        // both act on this one flag.
        DropdownMenu(expanded = expanded.value, onDismissRequest = remember { StateUpdater(expanded, 19) as () -> Unit }) {
            // The item list gets onReason and the expanded flag along with this composer.
            HospitalLambdas(onReason, expanded, 1).invoke(this, currentComposer, 0)
        }
    }
    // A controlled field: it shows the text passed in, so the screen shows what onText stored, not
    // the raw keystrokes.
    TextField(
        value = text,
        onValueChange = onText,
        modifier = Modifier.fillMaxWidth(),
        label = { Text("Description (up to 200 characters)") },
    )
    Button(onClick = onSubmit, modifier = Modifier.fillMaxWidth()) {
        ComplianceButtons.submitWithReasonButton.invoke(this, currentComposer, 0)
    }
}

// Starts the submission: RUNNING, then submitSheet in the wizard's scope (it ends the wizard at DONE).
// The last state is the wizard's editor state: ShiftsRecalculator passes it along, nothing here reads it.
fun proceed(
    stepState: MutableState<WizardStep>,
    succeeded: MutableState<Boolean>,
    scope: CoroutineScope,
    context: Context,
    weekStart: LocalDate,
    reasonText: MutableState<String>,
    webViewState: MutableState<WebView?>,
    reasonState: MutableState<ReasonCode?>,
    shiftsState: MutableState<List<Shift>>,
    statusText: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") editingState: MutableState<Shift?>,
) {
    // RUNNING is set before the launch, so the progress step is shown at once, even while
    // submitSheet is still suspended.
    stepState.value = WizardStep.RUNNING
    // Launched in the sheet's own scope, so dismissing the sheet cancels a submission that is
    // still running.
    scope.launch {
        submitSheet(context, weekStart, webViewState, succeeded, statusText, stepState, shiftsState, reasonState, reasonText)
    }
}
