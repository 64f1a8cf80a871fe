/*
 * Tests the weekly submission sheet end to end in MainActivity under Robolectric. Each test seeds
 * shifts (and, in most tests, saved credentials) through AppDependencies and opens the sheet,
 * either by clicking the upload button or through a notification intent. It then steps through the
 * sheet with Ui. Once the flow reaches the web site, StandInPage.drive answers the sheet's WebView
 * until a node reading Close appears. The tests then check the scripts sent, the texts shown and
 * the stored submission history.
 */
package com.telronix.norsania.compliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import app.compliance2.DateUtils;
import app.compliance2.SubmissionOutcome;
import com.telronix.norsania.MainActivity;
import com.telronix.norsania.Ui;
import com.telronix.norsania.data.Shift;
import com.telronix.norsania.data.SubmissionRecord;
import di.AppDependencies;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The weekly submission sheet from the Dashboard's upload button and from the Sunday
 * prompt, through REVIEW, GATE and REASONS to the GarmeRex run (the stand-in answering the
 * session) and the submission history.
 */
@RunWith(host.HostRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class SubmissionWizardTest {
    /**
     * The week start is the start of the current duty week, computed once per test instance; all
     * shifts are placed at day offsets from it.
     */
    private final LocalDate week = DateUtils.startOfWeek(DateUtils.currentDutyDate());
    private final StandInPage page = new StandInPage();

    /**
     * Epoch milliseconds of a local wall-clock time in the default zone; SubmitOutcomeTest also
     * uses it.
     */
    static long at(LocalDate day, int hour, int minute) {
        return day.atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Five 20-hour shifts, Monday to Friday: 100 h, with Sunday off. */
    private void hundredHourWeek() {
        List<Shift> shifts = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            // Both ends derive from the same 06:00 instant, so each shift lasts exactly 20 × 3 600
            // 000 ms whatever the zone does that day; day offset 0 gets no shift.
            shifts.add(new Shift("s" + i, "LGH", "Lutheran General Hospital", at(week.plusDays(i), 6, 0), at(week.plusDays(i), 6, 0) + 20 * 3_600_000L));
        }
        AppDependencies.shiftStore.shifts.setValue(shifts);
    }

    private static void signIn() {
        // commit writes synchronously, so the credentials are stored before the activity is built.
        AppDependencies.credentialStore.preferences.edit().putString("username", "resident").putString("password", "stand-in-password").commit();
    }

    private static MainActivity openSheet(Intent intent) {
        // The onboarding flag is written before the activity is built, so it is in place when
        // setup runs.
        AppDependencies.prefs.preferences.edit().putBoolean("onboarding.v1Completed", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // A null intent means the sheet is opened with the upload button; a prompt intent is
        // expected to open it without a click.
        if (intent == null) {
            Ui.click("Upload week");
        }
        return activity;
    }

    private static boolean done() {
        // An exact entry match: the flow counts as done once some node's whole text is Close.
        return Ui.texts().contains("Close");
    }

    private static List<SubmissionRecord> history() {
        return (List<SubmissionRecord>) AppDependencies.shiftStore.submissionHistory.getValue();
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // The loop condition also covers non-groups, which give zero iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The sheet's off-screen WebView (the sheet has a window of its own). */
    private static WebView webView() {
        // Returns the first WebView found, searching windows in getViewRootNames order.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            WebView found = webView(windows.getRootView(name));
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no WebView in the sheet");
    }

    @Test
    public void compliantWeekEditedInReviewIsSubmitted() throws Exception {
        // A single 12 h shift, 07:00 to 19:00, on the day after the week start.
        AppDependencies.shiftStore.shifts.setValue(List.of(
                new Shift("a", "LGH", "Lutheran General Hospital", at(week.plusDays(1), 7, 0), at(week.plusDays(1), 19, 0))));
        signIn();
        openSheet(null);
        assertTrue(Ui.texts().toString(), Ui.shows("Lutheran General Hospital · 07:00–19:00") && Ui.shows("Total: 12.0h"));

        Ui.click("Edit");
        // 12 h becomes 10 h 47 min = 10.78 h, shown as 10.8h.
        Ui.type("End", "17:47");
        Ui.click("Save");
        assertTrue(Ui.texts().toString(), Ui.shows("· 07:00–17:47") && Ui.shows("Total: 10.8h"));
        // The edit is written back to the store, with departure at 17:47 that day.
        assertEquals(at(week.plusDays(1), 17, 47), (long) ((List<Shift>) AppDependencies.shiftStore.shifts.getValue()).get(0).departureMillis);

        Ui.click("Continue to GarmeRex");
        assertTrue(Ui.texts().toString(), Ui.shows("Connecting to GarmeRex…"));
        page.drive(webView(), SubmissionWizardTest::done, Ui::idle);
        // The last page load recorded before Close appeared must be the timesheet page.
        assertEquals("https://ahc.garmerex.com/u/r/schedule_timesheet.mh", page.loads.get(page.loads.size() - 1));
        // The filled entry ends at 17:30 while the stored departure is 17:47; the test pins this
        // difference.
        assertTrue(page.scripts.get("fill_entries.js"), page.scripts.get("fill_entries.js").contains("start: '07:00',\n    end: '17:30'"));
        assertTrue(Ui.texts().toString(), Ui.shows("Submitted 1 entry to GarmeRex."));
        SubmissionRecord record = history().get(0);
        assertEquals(SubmissionOutcome.SUCCESS, record.outcome);
        assertEquals(week.toEpochDay(), record.weekStartEpochDay);
        assertEquals(Integer.valueOf(1), record.entryCount);
    }

    @Test
    public void makeItCompliantFillsEightyHoursInADryRun() throws Exception {
        hundredHourWeek();
        signIn();
        // With the dry-run override, entries are prepared but nothing is submitted, so no history
        // record is added.
        AppDependencies.prefs.preferences.edit().putBoolean("GarmeRex.dryRunOverride", true).commit();
        openSheet(null);
        Ui.click("Continue to GarmeRex");
        // 100 h is over 80 h, so the gate lists that violation with the total.
        assertTrue(Ui.texts().toString(), Ui.shows("Week isn't ACGME-compliant") && Ui.shows("• Over 80h this week (100.0h)"));

        Ui.click("Make it compliant");
        page.drive(webView(), SubmissionWizardTest::done, Ui::idle);
        // 5 x 16 h: each shift keeps its start and ends at 80/100 of its length.
        String fill = page.scripts.get("fill_entries.js");
        // split(...).length - 1 counts the occurrences of the start/end pair; split drops trailing
        // empty pieces, so the count holds only while the pair does not end the script.
        assertEquals(5, fill.split("start: '06:00',\n    end: '22:00'").length - 1);
        assertTrue(Ui.texts().toString(), Ui.shows("Dry run: prepared 5 entries — nothing was submitted."));
        assertTrue(history().isEmpty());
    }

    @Test
    public void logAsIsFilesTheChosenReason() throws Exception {
        hundredHourWeek();
        signIn();
        openSheet(null);
        Ui.click("Continue to GarmeRex");
        Ui.click("Log as-is with a reason");
        Ui.click("Pick a reason");
        Ui.click("Unexpected staffing shortage");
        StringBuilder text = new StringBuilder("Two \"interns\" out sick\n");
        // Pads the description to 250 characters after a 23-character first line that holds quotes
        // and a newline.
        while (text.length() < 250) {
            text.append('x');
        }
        Ui.type("Description", text.toString());
        Ui.click("Submit with reason");
        page.drive(webView(), SubmissionWizardTest::done, Ui::idle);

        String reason = page.scripts.get("reason_form.js");
        // The script must end with the first argument 4 and the description cut to 200 characters,
        // escaped as a JavaScript string literal: the 23-character first line plus
        // text.substring(23, 200) makes those 200.
        assertTrue(reason, reason.endsWith("})(4, \"Two \\\"interns\\\" out sick\\n" + text.substring(23, 200) + "\");\n"));
        // After the reason step, all five shifts are submitted as five entries.
        assertTrue(Ui.texts().toString(), Ui.shows("Submitted 5 entries to GarmeRex."));
        assertEquals(SubmissionOutcome.SUCCESS, history().get(0).outcome);
    }

    @Test
    public void sundayPromptWithoutAccountEndsNotConnected() throws Exception {
        hundredHourWeek();
        // Takes the saved Intent out of the notifier's PendingIntent, the same intent the prompt
        // would fire.
        Intent prompt = shadowOf(AppDependencies.notifier.contentIntent(true)).getSavedIntent();
        MainActivity activity = openSheet(prompt);
        assertTrue(Ui.texts().toString(), Ui.shows("Week of ") && Ui.shows("Total: 100.0h"));
        // The request carried by the intent must be cleared by the time setup finishes.
        assertFalse(activity.submissionRequested.getValue());

        Ui.click("Continue to GarmeRex");
        Ui.click("Make it compliant");
        // No credentials were saved in this test, so the run stops before sign-in, leaving a
        // FAILED_LOGIN record with no entry count.
        assertTrue(Ui.texts().toString(), Ui.shows("Connect your GarmeRex account in Settings."));
        SubmissionRecord record = history().get(0);
        assertEquals(SubmissionOutcome.FAILED_LOGIN, record.outcome);
        assertEquals(null, record.entryCount);
        // Closing the sheet removes its message from every window.
        Ui.click("Close");
        assertFalse(Ui.shows("Connect your GarmeRex account"));
    }
}
