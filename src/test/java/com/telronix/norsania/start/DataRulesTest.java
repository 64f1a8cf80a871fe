package com.telronix.norsania.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import app.compliance2.DateUtils;
import app.schedule.ScheduleRepository;
import com.telronix.norsania.MainActivity;
import com.telronix.norsania.Ui;
import com.telronix.norsania.data.Hospital;
import com.telronix.norsania.data.HospitalStore;
import com.telronix.norsania.data.Shift;
import com.telronix.norsania.data.ShiftStore;
import di.AppDependencies;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** J36, the data API the jobs use, and the rules it rests on. */
@RunWith(host.HostRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class DataRulesTest {
    private final SharedPreferences prefs = AppDependencies.prefs.preferences;
    private final ShiftStore store = AppDependencies.shiftStore;
    private final Hospital lgh = AppDependencies.hospitalStore.findHospital("LGH");

    @Test
    public void shiftStartedAndEndedIsStoredAndReadBack() {
        ShiftStore.startShift(store, lgh);
        Shift active = (Shift) store.activeShift.getValue();
        assertEquals("LGH", prefs.getString("location.currentHospitalId", null));
        assertEquals(active, new ShiftStore(AppDependencies.prefs).activeShift.getValue());
        // A second start while one is active changes nothing.
        ShiftStore.startShift(store, AppDependencies.hospitalStore.findHospital("Christ"));
        assertEquals(active, store.activeShift.getValue());

        Shift ended = store.endShift(active.getArrivalInstant().plus(Duration.ofHours(2)));
        assertEquals(2.0, Shift.hoursSinceArrival(ended), 0.0);
        assertNull(store.activeShift.getValue());
        ShiftStore reloaded = new ShiftStore(AppDependencies.prefs);
        assertNull(reloaded.activeShift.getValue());
        assertEquals(Collections.singletonList(ended), reloaded.shifts.getValue());
        assertEquals(Collections.singletonList(ended), reloaded.shiftsInWeek(DateUtils.startOfWeek(ended.getArrivalDate())));
    }

    @Test
    public void endShiftClampsTheDepartureAndDiscardsShortShifts() {
        for (Duration departure : new Duration[]{Duration.ofHours(-1), Duration.ofMinutes(9)}) {
            ShiftStore.startShift(store, lgh);
            Shift active = (Shift) store.activeShift.getValue();
            assertNull(store.endShift(active.getArrivalInstant().plus(departure)));
            assertNull(store.activeShift.getValue());
            assertNull(prefs.getString("duty_tracker_active", null));
        }
        assertEquals(Collections.emptyList(), store.shifts.getValue());
    }

    @Test
    public void presetsWinAnIdClash() {
        Hospital fake = new Hospital("LGH", "Not Lutheran", 1.0, 2.0, false, "#000000");
        Hospital mine = new Hospital("Mine", "My Hospital", 1.0, 2.0, false, "#000000");
        AppDependencies.hospitalStore.hospitals.setValue(List.of(fake, mine));
        AppDependencies.hospitalStore.saveHospitals();
        HospitalStore loaded = new HospitalStore(AppDependencies.prefs);
        List<Object> expected = new ArrayList<>(Hospital.presets);
        expected.add(mine);
        assertEquals(expected, loaded.hospitals.getValue());
        assertEquals(lgh.name, loaded.findHospital("LGH").name);
    }

    @Test
    public void undecodablePayloadsGiveEmptyValues() {
        for (String key : new String[]{"duty_tracker_shifts", "duty_tracker_active", "duty_tracker_garmerex_submission_history",
                "duty_tracker_hospitals", "pending_departures", "cached_call_schedule.cmc"}) {
            prefs.edit().putString(key, "{garbage").commit();
        }
        ShiftStore shifts = new ShiftStore(AppDependencies.prefs);
        assertEquals(Collections.emptyList(), shifts.shifts.getValue());
        assertNull(shifts.activeShift.getValue());
        assertEquals(Collections.emptyList(), shifts.submissionHistory.getValue());
        assertEquals(Collections.emptyMap(), shifts.pendingDepartures());
        assertEquals(Hospital.presets, new HospitalStore(AppDependencies.prefs).hospitals.getValue());
        assertNull(new ScheduleRepository(AppDependencies.prefs).cmcFlow.getValue().feed);
    }

    /** Shifts of the given hours, arriving at 08:00 on these days of the current duty week. */
    private static List<Shift> week(int[] days, double[] hours) {
        LocalDate sunday = DateUtils.startOfWeek(DateUtils.currentDutyDate());
        List<Shift> shifts = new ArrayList<>();
        for (int i = 0; i < days.length; i++) {
            Instant arrival = sunday.plusDays(days[i]).atTime(8, 0).atZone(ZoneId.systemDefault()).toInstant();
            long departure = arrival.toEpochMilli() + Math.round(hours[i] * 3_600_000);
            shifts.add(new Shift("s" + i, "LGH", "Lutheran General Hospital", arrival.toEpochMilli(), departure));
        }
        return shifts;
    }

    @Test
    public void weekRulesOnTheDashboard() {
        prefs.edit().putBoolean("onboarding.v1Completed", true).commit();
        // Exactly 80 h with a 28 h shift and Sunday off passes.
        store.shifts.setValue(week(new int[]{1, 3, 5}, new double[]{28, 28, 24}));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Ui.shows("COMPLIANT"));
        assertFalse(Ui.shows("Over 80h") || Ui.shows("Shift over 28h") || Ui.shows("No day off"));
        // Every day worked, 80.7 h with a 28.5 h shift: all three rules fail.
        store.shifts.setValue(week(new int[]{0, 1, 2, 3, 4, 5, 6}, new double[]{28.5, 8.7, 8.7, 8.7, 8.7, 8.7, 8.7}));
        Ui.idle();
        assertTrue(Ui.shows("REVIEW"));
        assertTrue(Ui.shows("Over 80h this week (80.7h)"));
        assertTrue(Ui.shows("Shift over 28h (28.5h)"));
        assertTrue(Ui.shows("No day off this week"));
    }

    @Test
    public void dutyDateTurnsAtSixInTheMorning() {
        TimeZone saved = TimeZone.getDefault();
        try {
            // Zones where the local time is now 05:xx and 06:xx.
            ZonedDateTime utc = ZonedDateTime.now(ZoneOffset.UTC);
            for (int hour : new int[]{5, 6}) {
                int offset = Math.floorMod(hour - utc.getHour() + 12, 24) - 12;
                ZoneOffset zone = ZoneOffset.ofHours(offset);
                TimeZone.setDefault(TimeZone.getTimeZone(zone));
                LocalDate today = LocalDate.now(zone);
                assertEquals(hour < 6 ? today.minusDays(1) : today, DateUtils.currentDutyDate());
            }
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
