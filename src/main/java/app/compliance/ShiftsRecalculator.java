/*
 * Holds the wizard's state holders and runs one of three next-step actions, picked by index. Index
 * 0 checks the shift list with ComplianceEvaluator and either moves to the GATE step or proceeds.
 * Index 1 proceeds at once. Index 2 shortens shifts so that none exceeds 28 hours and the week
 * totals at most 80, writes the shortened departures back into the shift list state, then
 * proceeds. Every path that proceeds hands the same state holders to MaterialSurfaces.proceed.
 */
package app.compliance;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.garmerex.ShiftOverride;

import app.rules.ComplianceEvaluator;

import components.MaterialSurfaces;

import com.telronix.norsania.data.Shift;

import java.time.Instant;

import java.time.LocalDate;

import java.util.ArrayList;

import java.util.Iterator;

import java.util.List;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * The three constructors set the same fields and differ only in the order of the shiftsState,
 * scope, stepState, context and weekStart parameters. That order alone picks the index, so
 * reordering arguments at a call site silently changes which action runs. WeekComplianceCard
 * passes shiftsState, scope and stepState first, and so gets index 2.
 */
public final class ShiftsRecalculator implements Function0 {
    public final int index;

    /**
     * Read anew on every invoke; index 2 also writes the adjusted list back to it.
     */
    public final MutableState shiftsState;

    public final MutableState stepState;

    public final Context context;

    public final LocalDate weekStart;

    public final MutableState succeeded;

    public final MutableState reasonText;

    public final MutableState webViewState;

    public final MutableState reasonState;

    public final MutableState statusText;

    public final MutableState editingState;

    /** The wizard's coroutine scope (rememberCoroutineScope); proceed starts the submission. */
    public final CoroutineScope scope;

    public ShiftsRecalculator(MutableState shiftsState, MutableState stepState, CoroutineScope scope, Context context, LocalDate weekStart, MutableState succeeded, MutableState reasonText, MutableState webViewState, MutableState reasonState, MutableState statusText, MutableState editingState) {
        this.index = 0;
        this.shiftsState = shiftsState;
        this.stepState = stepState;
        this.scope = scope;
        this.context = context;
        this.weekStart = weekStart;
        this.succeeded = succeeded;
        this.reasonText = reasonText;
        this.webViewState = webViewState;
        this.reasonState = reasonState;
        this.statusText = statusText;
        this.editingState = editingState;
    }

    public ShiftsRecalculator(MutableState shiftsState, CoroutineScope scope, MutableState stepState, Context context, LocalDate weekStart, MutableState succeeded, MutableState reasonText, MutableState webViewState, MutableState reasonState, MutableState statusText, MutableState editingState) {
        this.index = 2;
        this.shiftsState = shiftsState;
        this.scope = scope;
        this.stepState = stepState;
        this.context = context;
        this.weekStart = weekStart;
        this.succeeded = succeeded;
        this.reasonText = reasonText;
        this.webViewState = webViewState;
        this.reasonState = reasonState;
        this.statusText = statusText;
        this.editingState = editingState;
    }

    public ShiftsRecalculator(CoroutineScope scope, MutableState shiftsState, Context context, LocalDate weekStart, MutableState stepState, MutableState succeeded, MutableState reasonText, MutableState webViewState, MutableState reasonState, MutableState statusText, MutableState editingState) {
        this.index = 1;
        this.scope = scope;
        this.shiftsState = shiftsState;
        this.context = context;
        this.weekStart = weekStart;
        this.stepState = stepState;
        this.succeeded = succeeded;
        this.reasonText = reasonText;
        this.webViewState = webViewState;
        this.reasonState = reasonState;
        this.statusText = statusText;
        this.editingState = editingState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // The list is evaluated as it stands when invoke runs, not as it was when this
                // object was built.
                boolean empty = ComplianceEvaluator.evaluate((List) this.shiftsState.getValue()).violations.isEmpty();
                if (!empty) {
                    this.stepState.setValue(WizardStep.GATE);
                } else {
                    MaterialSurfaces.proceed(this.stepState, this.succeeded, this.scope, this.context, this.weekStart, this.reasonText, this.webViewState, this.reasonState, this.shiftsState, this.statusText, this.editingState);
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Same argument order as indexes 0 and 2.
                MaterialSurfaces.proceed(this.stepState, this.succeeded, this.scope, this.context, this.weekStart, this.reasonText, this.webViewState, this.reasonState, this.shiftsState, this.statusText, this.editingState);
                return Unit.INSTANCE;
            default: {
                List shifts = (List) this.shiftsState.getValue();
                Intrinsics.checkNotNullParameter(shifts, "shifts");
                Instant now = Instant.now();
                ArrayList capped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shifts, 10));
                // Hours are measured against the one Instant taken above, so every shift in this
                // pass uses the same now.
                for (Shift shift : (List<Shift>) shifts) {
                    // Cap any single shift at 28 hours (100800000 ms)
                    if (shift.hoursWorkedAt(now) > 28.0) {
                        // The capped copy ends exactly 28 hours after its arrival, even for a
                        // shift that had no departure.
                        shift = Shift.copy(shift, null, null, 0L, shift.arrivalMillis + 100800000L, 15);
                    }
                    capped.add(shift);
                }
                double total = 0.0;
                for (Shift shift : (ArrayList<Shift>) capped) {
                    total += shift.hoursWorkedAt(now);
                }
                // Scale all shifts down proportionally so the total is 80 hours
                if (total > 80.0) {
                    double scale = 80.0 / total;
                    ArrayList scaled = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(capped, 10));
                    for (Shift shift : (ArrayList<Shift>) capped) {
                        Long end = shift.departureMillis;
                        // A shift with no departure is treated as ending now, so scaling gives it
                        // a fixed departure.
                        long endMillis = end != null ? end.longValue() : now.toEpochMilli();
                        long start = shift.arrivalMillis;
                        // Only the departure moves and the arrival stays. The long cast truncates,
                        // so the scaled total can come out a few milliseconds under 80.
                        scaled.add(Shift.copy(shift, null, null, 0L, Long.valueOf(start + (long) ((endMillis - start) * scale)), 15));
                    }
                    capped = scaled;
                }
                // Pairs each original shift with its adjusted copy by position; both lists have
                // the same length because every step maps one shift to one shift.
                List pairs = CollectionsKt.zip(shifts, capped);
                ArrayList overrides = new ArrayList<>();
                Iterator iterator = pairs.iterator();
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    ShiftOverride override = null;
                    if (!hasNext) {
                        break;
                    }
                    Pair pair = (Pair) iterator.next();
                    Shift original = (Shift) pair.getFirst();
                    Shift adjusted = (Shift) pair.getSecond();
                    // An override is recorded only where the departure changed, so untouched
                    // shifts produce none.
                    if (!Intrinsics.areEqual(original.departureMillis, adjusted.departureMillis)) {
                        override = new ShiftOverride(original.id, adjusted.departureMillis);
                    }
                    if (override != null) {
                        overrides.add(override);
                    }
                }
                // The list is read from the state again rather than reused. Each shift is matched
                // to an override by id, not by position, and with duplicate ids the first matching
                // override wins.
                Iterable current = (List) this.shiftsState.getValue();
                ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current, 10));
                for (Shift shift : (Iterable<Shift>) current) {
                    Iterator overrideIterator = overrides.iterator();
                    Object found;
                    do {
                        if (!overrideIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = overrideIterator.next();
                    } while (!Intrinsics.areEqual(((ShiftOverride) found).shiftId, shift.id));
                    ShiftOverride override = (ShiftOverride) found;
                    // Shifts without an override are kept as the same object.
                    if ((override != null ? override.overrideDepartureMillis : null) != null) {
                        shift = Shift.copy(shift, null, null, 0L, override.overrideDepartureMillis, 15);
                    }
                    updated.add(shift);
                }
                // The adjusted list is stored before proceed is called, so proceed sees the
                // shortened shifts through shiftsState.
                this.shiftsState.setValue(updated);
                MaterialSurfaces.proceed(this.stepState, this.succeeded, this.scope, this.context, this.weekStart, this.reasonText, this.webViewState, this.reasonState, this.shiftsState, this.statusText, this.editingState);
                return Unit.INSTANCE;
            }
        }
    }
}
