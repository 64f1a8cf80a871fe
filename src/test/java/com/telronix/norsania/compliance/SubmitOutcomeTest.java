/*
 * Calls submitSheet directly, without the activity, once per failure case. Each call uses a fresh
 * StandInPage with one script's answer overridden, or with page loads stalled. run builds a
 * 100-hour week and saved credentials, then launches the job on a MainScope with its own states.
 * It drives the page until the step state is DONE, advancing the main looper's clock 250 ms per
 * turn so the job's delays pass. It then checks the newest history record's outcome, the status
 * text and the ok flag.
 */
package com.telronix.norsania.compliance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.compliance.SubmitSheetJobKt;
import app.compliance.WizardStep;
import app.compliance2.DateUtils;
import app.compliance2.SubmissionOutcome;
import com.telronix.norsania.data.Shift;
import com.telronix.norsania.data.SubmissionRecord;
import di.AppDependencies;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** submitSheet's failures: each SubmitError the session meets, its message and its history outcome. */
@RunWith(host.HostRunner.class)
public class SubmitOutcomeTest {
    /**
     * Snapshot state with structural equality, so the job can be called outside a composition.
     */
    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Runs submitSheet as proceed launches it for a 100-hour week, against the stand-in with the
     * answer to one script changed ("load": no page finishes loading).
     */
    private static void run(String password, String asset, String answer, SubmissionOutcome outcome, String message, boolean succeeded) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LocalDate week = DateUtils.startOfWeek(DateUtils.currentDutyDate());
        List<Shift> shifts = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            long start = SubmissionWizardTest.at(week.plusDays(i), 6, 0);
            shifts.add(new Shift("s" + i, "LGH", "Lutheran General Hospital", start, start + 20 * 3_600_000L));
        }
        AppDependencies.credentialStore.preferences.edit().putString("username", "resident").putString("password", password).commit();
        StandInPage page = new StandInPage();
        // The name load is not a script: it sets stalled so that no page load ever finishes, and
        // the matching answers entry is never read.
        page.stalled = asset.equals("load");
        page.answers.put(asset, answer);
        WebView web = new WebView(context);
        // The step starts at RUNNING; the drive loop below waits for the job to move it to DONE.
        MutableState<WizardStep> step = state(WizardStep.RUNNING);
        MutableState<Boolean> ok = state(false);
        MutableState<String> status = state("");
        // MainScope runs the coroutine on the main looper, which drive advances; from Java, the
        // suspend function takes the continuation c as its last argument.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> SubmitSheetJobKt.submitSheet(context, week, state(web), ok, status, step, state(shifts), state(null), state(""), c));
        // Each turn advances the looper clock by 250 ms; drive caps the run at 2000 turns.
        page.drive(web, () -> step.getValue() == WizardStep.DONE, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)));

        List<SubmissionRecord> history = (List<SubmissionRecord>) AppDependencies.shiftStore.submissionHistory.getValue();
        // The last record is read because history from earlier calls in the same test is not
        // cleared.
        SubmissionRecord record = history.get(history.size() - 1);
        assertEquals(asset + "=" + answer, outcome, record.outcome);
        assertEquals(message, status.getValue());
        assertEquals(succeeded, ok.getValue());
        // In no case is an entry count recorded, including the last case, where ok is true.
        assertEquals(null, record.entryCount);
    }

    @Test
    public void everyFailureEndsWithItsMessageAndOutcome() throws Exception {
        // A password other than the one StandInPage accepts leaves it on the login page; the name
        // none matches no script, so no answer is overridden.
        run("wrong", "none", "", SubmissionOutcome.FAILED_LOGIN, "GarmeRex rejected the password. Re-enter it in Settings.", false);
        run("stand-in-password", "load", "", SubmissionOutcome.FAILED_NETWORK, "Couldn't reach GarmeRex. Check your connection and try again.", false);
        // Both this case and the next end with the same outcome and message, whether the entries
        // control or the submit control is reported missing.
        run("stand-in-password", "fill_entries.js", "missing|dh-entries", SubmissionOutcome.FAILED_DH_CONTROL,
                "The GarmeRex form has changed — this app needs an update.", false);
        run("stand-in-password", "click_submit.js", "missing|dh-submit", SubmissionOutcome.FAILED_DH_CONTROL,
                "The GarmeRex form has changed — this app needs an update.", false);
        // Flagged (100 h) with no reason of the user's: the default reason is refused, the hours stay.
        run("stand-in-password", "reason_form.js", "rejected|Explain the reason.", SubmissionOutcome.SUBMITTED_NEEDS_REASON,
                "Hours saved — GarmeRex needs a reason for the violation.", true);
    }
}
