/*
 * Drives the Settings tab of MainActivity through its Compose semantics tree. It covers the last
 * name, GarmeRex credentials, both switches, submission history, hospitals, CSV export and the
 * header. Each test marks onboarding done, launches the activity, clicks "Settings" and acts
 * through Ui helpers. It then checks the shared preferences and the stores in AppDependencies,
 * which the screen writes. Local helpers click semantics actions directly, read switch states and
 * text colors, and count Play services log lines to notice geofence re-registration.
 */
package com.telronix.norsania.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.TextLayoutResult;
import app.compliance2.SubmissionOutcome;
import com.telronix.norsania.MainActivity;
import com.telronix.norsania.Ui;
import com.telronix.norsania.data.Hospital;
import com.telronix.norsania.data.Shift;
import com.telronix.norsania.data.SubmissionRecord;
import di.AppDependencies;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import theme.ThemeColors;

/** The Settings tab, each job started from the tab as the user reaches it. */
@RunWith(host.HostRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class SettingsScreenTest {
    /**
     * The same preferences the app writes, so tests read saved values straight from storage.
     */
    private final SharedPreferences prefs = AppDependencies.prefs.preferences;

    /**
     * Onboarding is marked done before the activity is built. Tests that seed stores before this
     * call see that data when the tab first renders.
     */
    private ActivityController<MainActivity> openSettings() {
        prefs.edit().putBoolean("onboarding.v1Completed", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Ui.click("Settings");
        return controller;
    }

    @Test
    public void lastNameIsSavedAndKeptAfterRestart() {
        ActivityController<MainActivity> first = openSettings();
        Ui.type("Last name", "Okafor");
        assertEquals("Okafor", prefs.getString("duty_tracker_garmerex_resident_identifier", null));
        // Destroying the activity and opening a new one proves the name is read back from
        // preferences, not held in the screen.
        first.pause().stop().destroy();
        openSettings();
        // Ui.texts() is the failure message, so a miss prints everything on screen.
        assertTrue(Ui.texts().toString(), Ui.texts().contains("Last name Okafor"));
    }

    @Test
    public void connectThenDisconnectGarmeRex() {
        openSettings();
        SharedPreferences credentials = AppDependencies.credentialStore.preferences;
        Ui.click("Connect");
        assertTrue(Ui.shows("Connect GarmeRex"));
        // Save stays disabled until both a username and a non-blank password are typed.
        assertFalse(Ui.enabled(Ui.clickable("Save")));
        Ui.type("GarmeRex username", "jdoe");
        Ui.type("Password", "  ");
        assertFalse("a blank password keeps Save off", Ui.enabled(Ui.clickable("Save")));
        Ui.type("Password", "s3cret");
        assertTrue(Ui.enabled(Ui.clickable("Save")));
        Ui.click("Save");
        assertEquals("jdoe", credentials.getString("username", null));
        assertEquals("s3cret", credentials.getString("password", null));
        assertFalse(Ui.shows("Connect GarmeRex"));
        assertTrue(Ui.shows("Account connected") && Ui.texts().contains("jdoe"));
        // Re-enter: the username comes back, the password starts empty.
        Ui.click("Re-enter");
        // Texts join a field label and its value with a space, so "Password " means the password
        // field is empty.
        assertTrue(Ui.texts().contains("GarmeRex username jdoe") && Ui.texts().contains("Password "));
        Ui.click("Cancel");
        Ui.click("Disconnect GarmeRex");
        // Disconnect removes every key from the credential preferences, not just the password.
        assertTrue(credentials.getAll().isEmpty());
        assertTrue(Ui.shows("Not connected") && Ui.shows("Connect"));
    }

    @Test
    public void sundayReminderSwitchIsSaved() {
        openSettings();
        // Switches are found in tree order: index 0 is the Sunday reminder, and it starts on.
        assertEquals(ToggleableState.On, toggleState(0));
        click(switches().get(0));
        // The default of true means a missing key would fail here; the switch must have saved
        // false.
        assertFalse(prefs.getBoolean("GarmeRex.notificationsEnabled", true));
        assertEquals(ToggleableState.Off, toggleState(0));
    }

    @Test
    public void practiceModeSwitchIsSaved() {
        openSettings();
        // Index 1 is practice mode, which starts off and saves GarmeRex.dryRunOverride when
        // clicked.
        assertEquals(ToggleableState.Off, toggleState(1));
        click(switches().get(1));
        assertTrue(prefs.getBoolean("GarmeRex.dryRunOverride", false));
        assertEquals(ToggleableState.On, toggleState(1));
    }

    @Test
    public void historyShowsLastEightNewestFirstAcceptedInGreen() {
        openSettings();
        // With no records the history section is not shown at all.
        assertFalse(Ui.shows("Submission history"));
        // monday is the epoch day of Monday 2025-03-03. noon is Sunday 2025-03-09 at 12:00 local
        // time, the end of that week.
        long monday = LocalDate.of(2025, 3, 3).toEpochDay();
        long noon = LocalDate.of(2025, 3, 9).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        AppDependencies.shiftStore.addSubmissionRecord(new SubmissionRecord(monday, noon, SubmissionOutcome.SUCCESS, 4, null, 0));
        // A record one week later, for week 2025-03-10 filed on Mar 16, must be listed first
        // because rows are newest first.
        AppDependencies.shiftStore.addSubmissionRecord(new SubmissionRecord(monday + 7, noon + 7 * 86400000L, SubmissionOutcome.FAILED_LOGIN, null, "x", 0));
        List<String> texts = Ui.texts();
        int at = texts.indexOf("Submission history");
        assertEquals(Arrays.asList("Wk 2025-03-10", "failed login", "Mar 16", "Wk 2025-03-03", "success", "Mar 9"), texts.subList(at + 1, at + 7));
        assertEquals(ThemeColors.errorColor, textColor("failed login"));
        assertEquals(ThemeColors.compliantColor, textColor("success"));
        // Weeks 2 to 8 add seven more records, nine in all. The newest week is monday + 56 days =
        // 2025-04-28, and the oldest (2025-03-03) falls off the eight-row list.
        for (int week = 2; week < 9; week++) {
            AppDependencies.shiftStore.addSubmissionRecord(new SubmissionRecord(monday + 7 * week, noon, SubmissionOutcome.ALREADY_SUBMITTED, 1, null, 0));
        }
        texts = Ui.texts();
        assertEquals(8, texts.stream().filter(t -> t.startsWith("Wk ")).count());
        assertEquals("Wk 2025-04-28", texts.get(texts.indexOf("Submission history") + 1));
        assertFalse(texts.contains("Wk 2025-03-03"));
    }

    @Test
    public void addEditAndDeleteHospital() {
        openSettings();
        Application app = RuntimeEnvironment.getApplication();
        // Location permission is granted so saving a hospital goes on to register geofences, which
        // the log count detects.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        List<Hospital> before = hospitals();
        Ui.click("Add hospital");
        Ui.type("Latitude", "42.05");
        Ui.type("Longitude", "-87.8");
        Ui.click("Save");
        // Only the coordinates are filled in, so the blank name is refused.
        assertTrue("a blank name is refused", Ui.shows("Name plus numeric latitude/longitude required."));
        Ui.type("Name", " Mercy North ");
        Ui.type("Latitude", "abc");
        Ui.click("Save");
        assertTrue("latitude abc is refused", Ui.shows("Name plus numeric latitude/longitude required."));
        // Neither refused save changed the stored hospital list.
        assertEquals(before, hospitals());
        Ui.type("Latitude", "42.05");
        int calls = geofenceCalls();
        Ui.click("Save");
        Hospital added = hospitals().get(before.size());
        // The name " Mercy North " is trimmed for display, and its space becomes "_" in the id
        // "Mercy_North". The new hospital is appended after the existing ones and is not a preset.
        assertEquals(Arrays.asList("Mercy_North", "Mercy North", 42.05, -87.8, false, "5856D6"),
                Arrays.asList(added.id, added.name, added.latitude, added.longitude, added.isPreset, added.colorHex));
        assertTrue(prefs.getString("duty_tracker_hospitals", "").contains("\"id\":\"Mercy_North\""));
        // The add dialog has closed after a successful save.
        assertFalse(Ui.shows("Add hospital Name"));
        // Adding a hospital re-registers geofences, seen as a new GoogleApiManager log line.
        awaitGeofenceCall(calls);

        clickAfter("Mercy North", "Edit");
        assertTrue(Ui.shows("Edit hospital") && Ui.texts().contains("Latitude 42.05"));
        Ui.type("Name", "Mercy North Campus");
        Ui.click("Save");
        Hospital edited = hospitals().get(before.size());
        // Editing keeps the id and replaces the entry in place, so the list grows only by the one
        // added hospital.
        assertEquals(Arrays.asList("Mercy_North", "Mercy North Campus", before.size() + 1), Arrays.asList(edited.id, edited.name, hospitals().size()));

        calls = geofenceCalls();
        clickAfter("Mercy North Campus", "Edit");
        Ui.click("Delete");
        // Deleting restores the original list in memory and in preferences, and registers
        // geofences again.
        assertEquals(before, hospitals());
        assertFalse(prefs.getString("duty_tracker_hospitals", "").contains("Mercy_North"));
        assertFalse(Ui.shows("Mercy North"));
        awaitGeofenceCall(calls);
    }

    @Test
    public void presetHasNoDeleteAndKeepsItsId() {
        openSettings();
        // The first Edit on the tab belongs to a preset row, whose dialog offers Cancel but no
        // Delete.
        Ui.click("Edit");
        assertTrue(Ui.shows("Edit hospital") && Ui.shows("Cancel") && !Ui.shows("Delete"));
        Ui.click("Cancel");
        // A custom hospital saved under a preset's id can show Delete, but is never removed.
        Ui.click("Add hospital");
        // The name "LGH" yields the id "LGH", the same id as the preset.
        Ui.type("Name", "LGH");
        Ui.type("Latitude", "42");
        Ui.type("Longitude", "-87");
        Ui.click("Save");
        clickAfter("LGH", "Edit");
        // Delete closes the dialog, but a hospital with id "LGH" is still in the list.
        Ui.click("Delete");
        assertFalse(Ui.shows("Edit hospital"));
        assertTrue(hospitals().stream().anyMatch(h -> h.id.equals("LGH")));
    }

    @Test
    public void exportSharesHoursAsCsv() {
        ZoneId zone = ZoneId.systemDefault();
        // The shifts are stored later one first, yet the CSV lists them by date, oldest first.
        long later = LocalDate.of(2025, 3, 4).atTime(7, 0).atZone(zone).toInstant().toEpochMilli();
        long earlier = LocalDate.of(2025, 3, 3).atTime(8, 0).atZone(zone).toInstant().toEpochMilli();
        AppDependencies.shiftStore.shifts.setValue(Arrays.asList(
                new Shift("b", "GSam", "Good Sam, Downers Grove", later, later + 12 * 3600000L),
                new Shift("a", "LGH", "Lutheran General Hospital", earlier, earlier + 27000000L)));
        openSettings();
        long running = System.currentTimeMillis() - 2 * 3600000L;
        // The active shift is set after the tab opens. It has run for 2 hours, so its row reads
        // "2.00" under its arrival date.
        AppDependencies.shiftStore.activeShift.setValue(new Shift("c", "LGH", "Lutheran General Hospital", running, null));
        Ui.click("Share hours as CSV");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Export duty hours", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/csv", send.getType());
        assertEquals("NorsaNia hours", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The comma in "Good Sam, Downers Grove" is replaced by a space, which leaves two spaces
        // and keeps the CSV at three columns.
        assertEquals("date,hospital,hours\n2025-03-03,Lutheran General Hospital,7.50\n2025-03-04,Good Sam  Downers Grove,12.00\n"
                + Instant.ofEpochMilli(running).atZone(zone).toLocalDate() + ",Lutheran General Hospital,2.00\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void headerAndAbout() {
        openSettings();
        List<String> texts = Ui.texts();
        assertEquals(Arrays.asList("PROFILE · GARMEREX · HOSPITALS", "Settings", "Profile"), texts.subList(0, 3));
        int about = texts.indexOf("About");
        assertEquals(Arrays.asList("NorsaNia for Android", "Version 1.0 (1)"), texts.subList(about + 1, about + 3));
    }

    @SuppressWarnings("unchecked")
    private static List<Hospital> hospitals() {
        // A copy, so a list taken before an edit stays as it was for later comparison.
        return new ArrayList<>((List<Hospital>) AppDependencies.hospitalStore.hospitals.getValue());
    }

    /**
     * Collects every node with a toggleable state, in tree order. Tests pick switches by index
     * from this list.
     */
    private static List<SemanticsNode> switches() {
        List<SemanticsNode> out = new ArrayList<>();
        for (SemanticsNode node : Ui.nodes()) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) {
                out.add(node);
            }
        }
        return out;
    }

    private static ToggleableState toggleState(int index) {
        return switches().get(index).getConfig().get(SemanticsProperties.INSTANCE.getToggleableState());
    }

    /**
     * Invokes the node's OnClick action directly, then idles so the recomposed tree is what the
     * next read sees.
     */
    private static void click(SemanticsNode node) {
        ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        Ui.idle();
    }

    /** Clicks the first clickable showing button that comes after the text label (a row's own button). */
    private static void clickAfter(String label, String button) {
        boolean seen = false;
        for (SemanticsNode node : Ui.nodes()) {
            String text = Ui.text(node);
            // Once the label has been seen, the first later node that contains the button text and
            // can be clicked is used. This keeps a click on one row from landing on an earlier
            // row's button.
            seen |= text.equals(label);
            if (seen && text.contains(button) && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                click(node);
                return;
            }
        }
        throw new AssertionError(label + " / " + button + " not in " + Ui.texts());
    }

    /** The packed color the text is drawn in. */
    @SuppressWarnings("unchecked")
    private static long textColor(String text) {
        for (SemanticsNode node : Ui.nodes()) {
            if (Ui.text(node).equals(text)) {
                List<TextLayoutResult> results = new ArrayList<>();
                ((Function1<List<TextLayoutResult>, Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction()).invoke(results);
                try {
                    // The color getter is looked up by its JVM name through reflection and returns
                    // the color packed into a Long, which is compared with the ThemeColors values.
                    return (Long) results.get(0).getLayoutInput().getStyle().getClass().getMethod("getColor-0d7_KjU").invoke(results.get(0).getLayoutInput().getStyle());
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        throw new AssertionError(text + " not in " + Ui.texts());
    }

    /** Play services' client calls: each logs that the location service is missing here. */
    private static int geofenceCalls() {
        // Counts every log line under that tag so far, so callers compare a count taken before and
        // after an action.
        return (int) ShadowLog.getLogsForTag("GoogleApiManager").size();
    }

    private static void awaitGeofenceCall(int before) {
        // Polls up to 100 times at 50 ms, about 5 seconds, because the log line can arrive after
        // Save returns. It fails if the count never rises.
        for (int i = 0; i < 100 && geofenceCalls() == before; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("geofences registered again", geofenceCalls() > before);
    }
}
