/*
 * Tests the Schedule tab, including the week offset bounds held by ActionHandler. Helpers build
 * whole-hour LGH shifts in the local time zone, store and persist them, and open MainActivity on
 * the Schedule tab. SaveShiftActionTest also imports these helpers. The tests check on-screen
 * texts and the JSON saved under "duty_tracker_shifts".
 */
package com.telronix.norsania.shift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.semantics.SemanticsNode;
import app.compliance2.DateUtils;
import app.ui.lambdas.ActionHandler;
import com.telronix.norsania.MainActivity;
import com.telronix.norsania.Ui;
import com.telronix.norsania.data.Shift;
import di.AppDependencies;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The Schedule tab (the week's shifts, the week steps, add, edit and delete a shift), driven from MainActivity through its screen. */
@RunWith(host.HostRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ScheduleTest {
    /**
     * today comes from DateUtils.currentDutyDate, and the shown week starts at its start of week,
     * so seeded shifts land in the visible week.
     */
    private final LocalDate today = DateUtils.currentDutyDate();
    private final LocalDate weekStart = DateUtils.startOfWeek(today);

    static long at(LocalDate date, int hour, int minute) {
        // Epoch millis of that local date and time in the system zone, matching how the screen
        // converts times.
        return date.atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static Shift shift(String id, LocalDate date, int from, int to) {
        return new Shift(id, "LGH", "Lutheran General Hospital", at(date, from, 0), at(date, to, 0));
    }

    /**
     * Sets the store and persists it, so both the screen and the saved JSON see the shifts.
     */
    static void store(Shift... shifts) {
        AppDependencies.shiftStore.shifts.setValue(Arrays.asList(shifts));
        AppDependencies.shiftStore.saveShifts();
    }

    private static String stored() {
        return AppDependencies.prefs.preferences.getString("duty_tracker_shifts", "");
    }

    private static String weekOf(LocalDate date) {
        // For example, 2025-03-03 gives "WEEK OF MAR 3".
        return "WEEK OF " + date.format(DateTimeFormatter.ofPattern("MMM d", Locale.US)).toUpperCase(Locale.ROOT);
    }

    private static void openSchedule() {
        AppDependencies.prefs.preferences.edit().putBoolean("onboarding.v1Completed", true).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        Ui.click("Schedule");
    }

    @Test
    public void weekOfShiftsSteppedBackAndForth() {
        // Shifts in last week and this week make the 2-week streak shown for the current week.
        store(shift("a", weekStart.minusWeeks(1), 8, 9), shift("b", today, 8, 16));
        // An active shift from 6:00 today with no end is listed as "6:00 – now ACTIVE".
        AppDependencies.shiftStore.activeShift.setValue(new Shift("Christ", "Advocate Christ Medical Center", at(today, 6, 0)));
        openSchedule();
        assertTrue(Ui.shows(weekOf(weekStart)));
        assertTrue(Ui.shows("2 wk streak"));
        assertTrue(Ui.shows("Lutheran General Hospital 8:00 – 16:00 8.0h"));
        // The active shift is listed but cannot be opened for editing.
        for (SemanticsNode node : Ui.nodes()) {
            if (Ui.text(node).contains("6:00 – now ACTIVE")) {
                assertFalse(Ui.enabled(node));
            }
        }
        assertTrue(Ui.shows("6:00 – now ACTIVE"));
        Ui.click("Previous week");
        assertTrue(Ui.shows(weekOf(weekStart.minusWeeks(1))));
        assertTrue(Ui.shows("8:00 – 9:00 1.0h"));
        // Last week's single 1-hour shift totals "1" against "/ 80h".
        assertTrue(Ui.texts().containsAll(Arrays.asList("1", "/ 80h")));
        assertFalse(Ui.shows("wk streak"));
        Ui.click("Next week");
        // Two steps forward from last week land one week ahead, which has no shifts.
        Ui.click("Next week");
        assertTrue(Ui.shows(weekOf(weekStart.plusWeeks(1))));
        assertTrue(Ui.shows("No shifts this week."));
    }

    @Test
    public void weekOffsetStaysWithin52() {
        // At -52, action 4 leaves the offset unchanged and action 5 raises it to -51. At 52,
        // action 5 leaves it unchanged, so the offset stays within -52..52.
        MutableIntState offset = SnapshotIntStateKt.mutableIntStateOf(-52);
        new ActionHandler(offset, 4).invoke();
        assertEquals(-52, offset.getIntValue());
        new ActionHandler(offset, 5).invoke();
        assertEquals(-51, offset.getIntValue());
        offset.setIntValue(52);
        new ActionHandler(offset, 5).invoke();
        assertEquals(52, offset.getIntValue());
    }

    @Test
    public void addShiftWithPickedHospital() {
        openSchedule();
        Ui.click("Add shift");
        // The new shift's date field starts at today.
        assertTrue(Ui.shows("Date (YYYY-MM-DD) " + today));
        // The week is empty, so the first clickable with this name is the dialog's hospital button.
        Ui.click("Lutheran General Hospital");
        Ui.click("Advocate Christ Medical Center");
        Ui.type("Start", "8:00");
        Ui.type("End", "16:00");
        Ui.click("Save");
        assertTrue(Ui.shows("Advocate Christ Medical Center 8:00 – 16:00 8.0h"));
        // The saved JSON has this field order, and the picked hospital's id and name are stored
        // together.
        assertTrue(stored().contains("\"hospitalId\":\"Christ\",\"hospitalName\":\"Advocate Christ Medical Center\",\"arrivalMillis\":"
                + at(today, 8, 0) + ",\"departureMillis\":" + at(today, 16, 0) + "}"));
    }

    @Test
    public void editKeepsTheIdAndDoesNotClashWithItself() {
        store(shift("a", today, 8, 16));
        openSchedule();
        // Clicking the row by its time range opens the edit dialog with the shift's times filled
        // in.
        Ui.click("8:00 – 16:00");
        assertTrue(Ui.texts().containsAll(Arrays.asList("Edit shift", "Start (24h, e.g. 6:00) 8:00", "End (24h, e.g. 17:30) 16:00")));
        // Stretching the end to 17:30 overlaps the shift's own stored 8:00–16:00. Saving succeeds,
        // so the overlap check skips the shift being edited, and the id "a" is kept.
        Ui.type("End", "17:30");
        Ui.click("Save");
        assertTrue(Ui.shows("Lutheran General Hospital 8:00 – 17:30 9.5h"));
        assertTrue(stored().contains("{\"id\":\"a\",\"hospitalId\":\"LGH\",\"hospitalName\":\"Lutheran General Hospital\",\"arrivalMillis\":"
                + at(today, 8, 0) + ",\"departureMillis\":" + at(today, 17, 30) + "}"));
    }

    @Test
    public void deleteAfterConfirmCancelKeeps() {
        store(shift("a", today, 8, 16), shift("b", today, 18, 20));
        openSchedule();
        Ui.click("8:00 – 16:00");
        // Delete in the edit dialog only asks for confirmation. The second Delete below is the
        // confirm dialog's button.
        Ui.click("Delete");
        assertTrue(Ui.texts().containsAll(Arrays.asList("Delete shift?", "Lutheran General Hospital, " + today + " — this can't be undone.")));
        Ui.click("Cancel");
        assertFalse(Ui.shows("Delete shift?"));
        assertTrue(stored().contains("\"id\":\"a\""));
        Ui.click("8:00 – 16:00");
        Ui.click("Delete");
        Ui.click("Delete");
        assertFalse(Ui.shows("8:00 – 16:00"));
        assertTrue(Ui.shows("18:00 – 20:00"));
        assertFalse(stored().contains("\"id\":\"a\""));
        assertTrue(stored().contains("\"id\":\"b\""));
    }
}
