/*
 * Tests SaveShiftAction, the Save step of the shift dialog. The save helper builds it with each
 * field held in a Compose state and a callback that records the shift. It runs the action and
 * returns the error state, which is null after a successful save. The cases cover the order in
 * which bad fields are reported, ends that roll to the next day, overlaps with stored or active
 * shifts, and the fallback to the first hospital when an id is unknown.
 */
package com.telronix.norsania.shift;

import static com.telronix.norsania.shift.ScheduleTest.at;
import static com.telronix.norsania.shift.ScheduleTest.shift;
import static com.telronix.norsania.shift.ScheduleTest.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.shift.SaveShiftAction;
import com.telronix.norsania.data.Hospital;
import com.telronix.norsania.data.Shift;
import di.AppDependencies;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;

/** SaveShiftAction's checks: the fields in order, the overnight end, overlaps, the hospital fallback. */
@RunWith(host.HostRunner.class)
public class SaveShiftActionTest {
    private static final LocalDate DAY = LocalDate.of(2024, 3, 5);
    private Shift saved;

    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Runs the dialog's Save on these fields and returns the error shown (null when saved). */
    private String save(String date, String start, String end, String hospitalId) {
        saved = null;
        MutableState<String> error = state(null);
        new SaveShiftAction(state(date), error, state(start), state(end), state(hospitalId), shift -> {
            saved = shift;
            return Unit.INSTANCE;
        }, null, DateTimeFormatter.ofPattern("H:mm", Locale.US), (List<Hospital>) AppDependencies.hospitalStore.hospitals.getValue()).invoke();
        return error.getValue();
    }

    @Test
    public void badFieldsAreNamedInOrder() {
        // The date, start and end are all invalid, but only the date is named: the first bad field
        // in order wins.
        assertEquals("Date must be YYYY-MM-DD", save("2024-13-01", "25:00", "9:00", "LGH"));
        // The date with spaces around it is accepted, so the start time is the next field named,
        // even though the end is also bad.
        assertEquals("Start time must be H:MM (24h)", save(" 2024-03-05 ", "25:00", "25:00", "LGH"));
        assertEquals("End time must be H:MM (24h)", save("2024-03-05", "8:00", "25:00", "LGH"));
        assertNull(saved);
    }

    @Test
    public void endNotAfterStartEndsNextDay() {
        // An end of 6:00 after a 22:00 start is saved on the next day, 2024-03-06 6:00.
        assertNull(save("2024-03-05", "22:00", "6:00", "LGH"));
        assertEquals(at(DAY.plusDays(1), 6, 0), (long) saved.departureMillis);
        // An end equal to the start also rolls over, giving a 24-hour shift.
        assertNull(save("2024-03-05", "7:00", "7:00", "LGH"));
        assertEquals(24.0, Shift.hoursSinceArrival(saved), 0.0);
    }

    @Test
    public void overlapWithStoredOrActiveShiftIsRefused() {
        store(shift("a", DAY, 8, 16));
        // The stored 8:00–16:00 shift overlaps 15:00–17:00 by an hour. The message names the
        // stored shift's hospital, not the new one.
        assertEquals("Overlaps another shift at Lutheran General Hospital — adjust the times.", save("2024-03-05", "15:00", "17:00", "Christ"));
        assertNull(saved);
        // Half-open: a shift starting when the stored one ends does not overlap it.
        assertNull(save("2024-03-05", "16:00", "20:00", "Christ"));
        // This active shift starts 2024-03-06 8:00 with no end. A shift on 2024-03-07 still
        // clashes, so an open shift counts as running on.
        AppDependencies.shiftStore.activeShift.setValue(new Shift("Christ", "Advocate Christ Medical Center", at(DAY.plusDays(1), 8, 0)));
        assertEquals("Overlaps another shift at Advocate Christ Medical Center — adjust the times.", save("2024-03-07", "9:00", "10:00", "LGH"));
    }

    @Test
    public void unknownHospitalFallsBackToTheFirst() {
        // "gone" matches no hospital, so the first hospital, LGH, is used and the times still
        // save.
        assertNull(save("2024-03-05", "8:00", "9:00", "gone"));
        assertEquals("LGH", saved.hospitalId);
        assertEquals(at(DAY, 8, 0), saved.arrivalMillis);
    }
}
