/*
 * Checks the shift form's text fields and, when all of them pass, hands a finished Shift to
 * onSave; otherwise it writes one message into errorText and returns. The checks run in a fixed
 * order: date, start time, end time, then overlap with stored shifts. The first failure stops the
 * rest, so the user sees only the earliest problem. Each time is joined with the date in the
 * system default zone to get epoch millis, and the end moves to the next day when it would not
 * come after the start. The overlap check reads the shared AppDependencies.shiftStore, both its
 * shift list and its active shift.
 */
package app.shift;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import di.AppDependencies;

import com.telronix.norsania.data.Hospital;
import com.telronix.norsania.data.Shift;
import com.telronix.norsania.data.ShiftStore;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SaveShiftAction implements Function0 {
    public final Function1<? super Shift, Unit> onSave;
    public final List<Hospital> hospitals;
    /**
     * Null when adding, in which case a new Shift is built from the chosen hospital; otherwise it
     * is the base passed to Shift.copy.
     */
    public final Shift editingShift;
    public final MutableState<String> dateText;
    public final MutableState<String> errorText;
    /**
     * Parses both time fields; the date field is parsed in LocalDate's ISO year-month-day form
     * instead.
     */
    public final DateTimeFormatter timeFormatter;
    public final MutableState<String> startText;
    public final MutableState<String> endText;
    public final MutableState<String> hospitalId;

    public SaveShiftAction(MutableState<String> dateText, MutableState<String> errorText, MutableState<String> startText, MutableState<String> endText, MutableState<String> hospitalId, Function1<? super Shift, Unit> onSave, Shift editingShift, DateTimeFormatter timeFormatter, List<Hospital> hospitals) {
        this.onSave = onSave;
        this.hospitals = hospitals;
        this.editingShift = editingShift;
        this.dateText = dateText;
        this.errorText = errorText;
        this.timeFormatter = timeFormatter;
        this.startText = startText;
        this.endText = endText;
        this.hospitalId = hospitalId;
    }

    @Override
    public final Object invoke() {
        State<String> dateText = this.dateText;
        DateTimeFormatter timeFormatter = this.timeFormatter;
        State<String> startText = this.startText;
        State<String> endText = this.endText;
        Object dateResult;
        try {
            // The input is trimmed first, so surrounding spaces are accepted. Any parse failure is
            // caught and turned into a Result failure, which the next line maps to null.
            dateResult = LocalDate.parse(StringsKt.trim(dateText.getValue()).toString());
        } catch (Throwable e) {
            dateResult = ResultKt.createFailure(e);
        }
        Shift shift = null;
        LocalDate date = (LocalDate) (dateResult instanceof Result.Failure ? null : dateResult);
        MutableState<String> errorText = this.errorText;
        if (date == null) {
            errorText.setValue("Date must be YYYY-MM-DD");
        } else {
            Object startResult;
            try {
                startResult = LocalTime.parse(StringsKt.trim(startText.getValue()).toString(), timeFormatter);
            } catch (Throwable e) {
                startResult = ResultKt.createFailure(e);
            }
            LocalTime startTime = (LocalTime) (startResult instanceof Result.Failure ? null : startResult);
            if (startTime == null) {
                errorText.setValue("Start time must be H:MM (24h)");
            } else {
                Object endResult;
                try {
                    endResult = LocalTime.parse(StringsKt.trim(endText.getValue()).toString(), timeFormatter);
                } catch (Throwable e) {
                    endResult = ResultKt.createFailure(e);
                }
                LocalTime endTime = (LocalTime) (endResult instanceof Result.Failure ? null : endResult);
                if (endTime != null) {
                    List<Hospital> hospitals = this.hospitals;
                    // Linear search for the hospital whose id equals hospitalId.
                    // Intrinsics.areEqual accepts null on either side, and next ends as null when
                    // nothing matches.
                    Iterator<Hospital> it = hospitals.iterator();
                    Hospital next;
                    do {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                    } while (!Intrinsics.areEqual(next.id, this.hospitalId.getValue()));
                    Hospital hospital = next;
                    // Fall back to the first hospital when the selected one is not in the list
                    if (hospital == null) {
                        // CollectionsKt.first throws NoSuchElementException on an empty list, so
                        // at least one hospital must exist by this point.
                        hospital = (Hospital) CollectionsKt.first(hospitals);
                    }
                    LocalDateTime startDateTime = LocalDateTime.of(date, startTime);
                    ZoneId zone = ZoneId.systemDefault();
                    Instant startInstant = startDateTime.atZone(zone).toInstant();
                    LocalDateTime endDateTime = LocalDateTime.of(date, endTime);
                    ZoneId zone2 = ZoneId.systemDefault();
                    Instant endInstant = endDateTime.atZone(zone2).toInstant();
                    // An end time not after the start means the shift ends on the next day
                    if (!endInstant.isAfter(startInstant)) {
                        // Example: a start of 22:00 and an end of 06:00 on day D give D 22:00 and
                        // D 06:00. The end is not after the start, so it becomes D+1 06:00, an
                        // 8-hour shift. Equal times, such as 08:00 to 08:00, give a 24-hour shift.
                        LocalDateTime nextDayEnd = LocalDateTime.of(date.plusDays(1L), endTime);
                        ZoneId zone3 = ZoneId.systemDefault();
                        endInstant = nextDayEnd.atZone(zone3).toInstant();
                    }
                    Shift base = this.editingShift;
                    if (base == null) {
                        base = new Shift(hospital.id, hospital.name, 0L);
                    }
                    String hospitalId = hospital.id;
                    long startMillis = startInstant.toEpochMilli();
                    Long endMillis = endInstant.toEpochMilli();
                    Shift candidate = Shift.copy(base, hospitalId, hospital.name, startMillis, endMillis, 1);
                    ShiftStore shiftStore = AppDependencies.shiftStore;
                    Long departureMillis = candidate.departureMillis;
                    // A null departure counts as Long.MAX_VALUE, so a shift with no end is treated
                    // as running forever.
                    long candidateEnd = departureMillis != null ? departureMillis.longValue() : Long.MAX_VALUE;
                    Collection shifts = (Collection) shiftStore.shifts.getValue();
                    Object activeShift = shiftStore.activeShift.getValue();
                    // The active shift, when there is one, is checked along with the stored list.
                    List allShifts = CollectionsKt.plus(shifts, activeShift != null ? CollectionsKt.listOf(activeShift) : CollectionsKt.emptyList());
                    ArrayList overlapping = new ArrayList();
                    for (Object item : allShifts) {
                        Shift other = (Shift) item;
                        // A shift with the same id as the candidate is skipped, so it never counts
                        // as overlapping itself.
                        if (!Intrinsics.areEqual(other.id, candidate.id)) {
                            Long otherDeparture = other.departureMillis;
                            long otherEnd = otherDeparture != null ? otherDeparture.longValue() : Long.MAX_VALUE;
                            // The intervals are half-open. For 09:00–17:00 against 17:00–20:00,
                            // 09:00 < 20:00 is true but 17:00 < 17:00 is false, so back-to-back
                            // shifts are allowed.
                            if (candidate.arrivalMillis < otherEnd && other.arrivalMillis < candidateEnd) {
                                overlapping.add(item);
                            }
                        }
                    }
                    if (!overlapping.isEmpty()) {
                        // Only the first overlapping shift is named in the message.
                        errorText.setValue("Overlaps another shift at " + ((Shift) CollectionsKt.first((List) overlapping)).hospitalName + " — adjust the times.");
                    } else {
                        shift = candidate;
                    }
                } else {
                    errorText.setValue("End time must be H:MM (24h)");
                }
            }
        }
        // shift is set only on the success path, so onSave runs at most once per click and never
        // after an error.
        if (shift != null) {
            this.onSave.invoke(shift);
        }
        return Unit.INSTANCE;
    }
}
