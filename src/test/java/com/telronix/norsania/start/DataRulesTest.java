/*
 * Tests the stores directly: ShiftStore for shifts, active shift, history and pending departures,
 * HospitalStore for hospitals, and ScheduleRepository's cached feed. Each check writes through a
 * store and then builds a new store from the same preferences, proving what was persisted and how
 * it loads back, including from invalid saved data.
 */
package com.telronix.norsania.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import app.compliance2.DateUtils;
import app.schedule.ScheduleRepository;
import com.telronix.norsania.data.Hospital;
import com.telronix.norsania.data.HospitalStore;
import com.telronix.norsania.data.Shift;
import com.telronix.norsania.data.ShiftStore;
import di.AppDependencies;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The data API the jobs use, and the rules it rests on. */
@RunWith(host.HostRunner.class)
public class DataRulesTest {
    private final SharedPreferences prefs = AppDependencies.prefs.preferences;
    private final ShiftStore store = AppDependencies.shiftStore;
    /**
     * The LGH preset, used as the default hospital for started shifts.
     */
    private final Hospital lgh = AppDependencies.hospitalStore.findHospital("LGH");

    @Test
    public void shiftStartedAndEndedIsStoredAndReadBack() {
        // Starting a shift sets the active shift and saves LGH as the current hospital id.
        ShiftStore.startShift(store, lgh);
        Shift active = (Shift) store.activeShift.getValue();
        assertEquals("LGH", prefs.getString("location.currentHospitalId", null));
        // A new store loads the same active shift from preferences.
        assertEquals(active, new ShiftStore(AppDependencies.prefs).activeShift.getValue());
        // A second start while one is active changes nothing.
        ShiftStore.startShift(store, AppDependencies.hospitalStore.findHospital("Christ"));
        assertEquals(active, store.activeShift.getValue());

        // Ending 2 hours after arrival gives a 2.0-hour shift, clears the active shift and adds
        // the shift to history.
        Shift ended = store.endShift(active.getArrivalInstant().plus(Duration.ofHours(2)));
        assertEquals(2.0, Shift.hoursSinceArrival(ended), 0.0);
        assertNull(store.activeShift.getValue());
        ShiftStore reloaded = new ShiftStore(AppDependencies.prefs);
        assertNull(reloaded.activeShift.getValue());
        assertEquals(Collections.singletonList(ended), reloaded.shifts.getValue());
        // shiftsInWeek finds the shift by the week of its arrival date.
        assertEquals(Collections.singletonList(ended), reloaded.shiftsInWeek(DateUtils.startOfWeek(ended.getArrivalDate())));
    }

    @Test
    public void endShiftClampsTheDepartureAndDiscardsShortShifts() {
        // A departure an hour before arrival and one 9 minutes after both end the shift with null.
        // The active shift is cleared in memory and in preferences, and nothing reaches history.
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
        // A custom hospital reusing the preset id "LGH" is dropped on load. Presets come first,
        // then the remaining custom hospitals in order.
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
        // Invalid JSON is written under every key the stores read. Each store must load an empty
        // or null value instead of failing.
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
}
