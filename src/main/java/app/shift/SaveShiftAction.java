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

/**
 * Save handler for the shift dialog. It checks date, then start, then end, and stops at the first
 * bad field, putting that field's message in errorText. It then checks for overlaps and calls
 * onSave only when every step passes.
 */
public final class SaveShiftAction implements Function0 {
    public final Function1<? super Shift, Unit> $onSave;
    public final List<Hospital> $hospitals;
    public final Shift $editingShift;
    public final MutableState<String> $dateText$delegate;
    public final MutableState<String> $errorText$delegate;
    public final DateTimeFormatter $timeFormatter;
    public final MutableState<String> $startText$delegate;
    public final MutableState<String> $endText$delegate;
    public final MutableState<String> $hospitalId$delegate;

    public SaveShiftAction(MutableState<String> dateText, MutableState<String> errorText, MutableState<String> startText, MutableState<String> endText, MutableState<String> hospitalId, Function1<? super Shift, Unit> onSave, Shift editingShift, DateTimeFormatter timeFormatter, List<Hospital> hospitals) {
        this.$onSave = onSave;
        this.$hospitals = hospitals;
        this.$editingShift = editingShift;
        this.$dateText$delegate = dateText;
        this.$errorText$delegate = errorText;
        this.$timeFormatter = timeFormatter;
        this.$startText$delegate = startText;
        this.$endText$delegate = endText;
        this.$hospitalId$delegate = hospitalId;
    }

    @Override
    public final Object invoke() {
        State<String> dateText = this.$dateText$delegate;
        DateTimeFormatter dateTimeFormatter = this.$timeFormatter;
        State<String> startText = this.$startText$delegate;
        State<String> endText = this.$endText$delegate;
        Object dateResult;
        try {
            // Date must be ISO form YYYY-MM-DD after trimming. Any exception from parsing becomes
            // a Result failure, which turns into null below.
            dateResult = LocalDate.parse(StringsKt.trim(dateText.getValue()).toString());
        } catch (Throwable th) {
            dateResult = ResultKt.createFailure(th);
        }
        Shift shift = null;
        LocalDate localDate = (LocalDate) (dateResult instanceof Result.Failure ? null : dateResult);
        MutableState<String> mutableState3 = this.$errorText$delegate;
        if (localDate == null) {
            mutableState3.setValue("Date must be YYYY-MM-DD");
        } else {
            Object startResult;
            try {
                // Start and end both go through the same timeFormatter.
                startResult = LocalTime.parse(StringsKt.trim(startText.getValue()).toString(), dateTimeFormatter);
            } catch (Throwable th2) {
                startResult = ResultKt.createFailure(th2);
            }
            LocalTime localTime = (LocalTime) (startResult instanceof Result.Failure ? null : startResult);
            if (localTime == null) {
                mutableState3.setValue("Start time must be H:MM (24h)");
            } else {
                Object endResult;
                try {
                    endResult = LocalTime.parse(StringsKt.trim(endText.getValue()).toString(), dateTimeFormatter);
                } catch (Throwable th3) {
                    endResult = ResultKt.createFailure(th3);
                }
                LocalTime localTime2 = (LocalTime) (endResult instanceof Result.Failure ? null : endResult);
                if (localTime2 != null) {
                    List<Hospital> hospitals = this.$hospitals;
                    Iterator<Hospital> it = hospitals.iterator();
                    Hospital next;
                    do {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                    } while (!Intrinsics.areEqual(next.id, this.$hospitalId$delegate.getValue()));
                    Hospital hospital2 = next;
                    // Fall back to the first hospital when the selected one is not in the list
                    if (hospital2 == null) {
                        // first() throws if the hospital list is empty.
                        hospital2 = (Hospital) CollectionsKt.first(hospitals);
                    }
                    LocalDateTime localDateTimeOf = LocalDateTime.of(localDate, localTime);
                    ZoneId zoneIdSystemDefault = ZoneId.systemDefault();
                    // Clock times become instants in the device's default zone. A shift that spans
                    // a daylight-saving change therefore lasts an hour more or less than its
                    // wall-clock times suggest.
                    Instant instant = localDateTimeOf.atZone(zoneIdSystemDefault).toInstant();
                    LocalDateTime localDateTimeOf2 = LocalDateTime.of(localDate, localTime2);
                    ZoneId zoneIdSystemDefault2 = ZoneId.systemDefault();
                    Instant instant2 = localDateTimeOf2.atZone(zoneIdSystemDefault2).toInstant();
                    // An end time not after the start means the shift ends on the next day
                    if (!instant2.isAfter(instant)) {
                        // Example: a 22:00 start and 06:00 end moves the end to the next day,
                        // giving 8 hours. Equal times give a 24-hour shift.
                        LocalDateTime localDateTimeOf3 = LocalDateTime.of(localDate.plusDays(1L), localTime2);
                        ZoneId zoneIdSystemDefault3 = ZoneId.systemDefault();
                        instant2 = localDateTimeOf3.atZone(zoneIdSystemDefault3).toInstant();
                    }
                    Shift base = this.$editingShift;
                    if (base == null) {
                        // A new shift starts from the chosen hospital with arrival 0, and copy
                        // overwrites the hospital and times.
                        base = new Shift(hospital2.id, hospital2.name, 0L);
                    }
                    String hospitalId = hospital2.id;
                    long jMillis = instant.toEpochMilli();
                    Long endMillis = instant2.toEpochMilli();
                    // The remaining fields come from base, so an edited shift keeps its id and the
                    // self-exclusion below still matches it.
                    Shift shift2 = Shift.copy(base, hospitalId, hospital2.name, jMillis, endMillis, 1);
                    ShiftStore shiftStore = AppDependencies.shiftStore;
                    Long departureMillis = shift2.departureMillis;
                    // A missing departure counts as open-ended (Long.MAX_VALUE), so an unfinished
                    // shift overlaps everything after its arrival.
                    long jLongValue = departureMillis != null ? departureMillis.longValue() : Long.MAX_VALUE;
                    Collection shifts = (Collection) shiftStore.shifts.getValue();
                    Object activeShift = shiftStore.activeShift.getValue();
                    // The active shift is checked as well as the stored list.
                    List listPlus = CollectionsKt.plus(shifts, activeShift != null ? CollectionsKt.listOf(activeShift) : CollectionsKt.emptyList());
                    ArrayList arrayList = new ArrayList();
                    for (Object obj3 : listPlus) {
                        Shift shift3 = (Shift) obj3;
                        // Skipping the same id stops an edited shift from clashing with its own
                        // stored copy.
                        if (!Intrinsics.areEqual(shift3.id, shift2.id)) {
                            Long departureMillis2 = shift3.departureMillis;
                            long jLongValue2 = departureMillis2 != null ? departureMillis2.longValue() : Long.MAX_VALUE;
                            // This is a half-open test: two shifts overlap when each starts before
                            // the other ends. 08:00–16:00 and 16:00–20:00 touch but do not
                            // overlap.
                            if (shift2.arrivalMillis < jLongValue2 && shift3.arrivalMillis < jLongValue) {
                                arrayList.add(obj3);
                            }
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        // Only the first overlapping shift is named in the message.
                        mutableState3.setValue("Overlaps another shift at " + ((Shift) CollectionsKt.first((List) arrayList)).hospitalName + " — adjust the times.");
                    } else {
                        shift = shift2;
                    }
                } else {
                    mutableState3.setValue("End time must be H:MM (24h)");
                }
            }
        }
        // Any failure above leaves shift null, so onSave only ever receives a valid shift that
        // overlaps nothing.
        if (shift != null) {
            this.$onSave.invoke(shift);
        }
        return Unit.INSTANCE;
    }
}
