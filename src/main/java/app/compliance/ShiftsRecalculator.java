package app.compliance;

import android.content.Context;

import H2.A_2;

import H2.k_2;

import I.c0_2;

import I2.l_2;

import I2.n_2;

import V2.i_2;

import app.garmerex.ShiftOverride;

import app.rules.ComplianceEvaluator;

import app.ui.MaterialSurfaces;

import com.telronix.norsania.data.Shift;

import java.time.Instant;

import java.time.LocalDate;

import java.util.ArrayList;

import java.util.Iterator;

import java.util.List;

/**
 * One action class with three behaviours. The constructors differ only in the order of their
 * parameters: the first sets index 0, the third sets 1 and the second sets 2. Reordering arguments
 * at a call site therefore changes which behaviour runs.
 */
public final class ShiftsRecalculator implements U2.a_2 {
    public final int index;

    public final c0_2 shiftsState;

    public final c0_2 stepState;

    public final Context context;

    public final LocalDate today;

    public final c0_2 acknowledgedState;

    public final c0_2 reasonText;

    public final c0_2 overlapState;

    public final c0_2 reviewState;

    public final c0_2 doneState;

    public final c0_2 errorState;
    public final l3.c_2 shiftStore;

    public ShiftsRecalculator(c0_2 shiftsState, c0_2 stepState, l3.c_2 shiftStore, Context context, LocalDate localDate, c0_2 acknowledgedState, c0_2 reasonText, c0_2 overlapState, c0_2 reviewState, c0_2 doneState, c0_2 errorState) {
        this.index = 0;
        this.shiftsState = shiftsState;
        this.stepState = stepState;
        this.shiftStore = shiftStore;
        this.context = context;
        this.today = localDate;
        this.acknowledgedState = acknowledgedState;
        this.reasonText = reasonText;
        this.overlapState = overlapState;
        this.reviewState = reviewState;
        this.doneState = doneState;
        this.errorState = errorState;
    }

    public ShiftsRecalculator(c0_2 shiftsState, l3.c_2 shiftStore, c0_2 stepState, Context context, LocalDate localDate, c0_2 acknowledgedState, c0_2 reasonText, c0_2 overlapState, c0_2 reviewState, c0_2 doneState, c0_2 errorState) {
        this.index = 2;
        this.shiftsState = shiftsState;
        this.shiftStore = shiftStore;
        this.stepState = stepState;
        this.context = context;
        this.today = localDate;
        this.acknowledgedState = acknowledgedState;
        this.reasonText = reasonText;
        this.overlapState = overlapState;
        this.reviewState = reviewState;
        this.doneState = doneState;
        this.errorState = errorState;
    }

    public ShiftsRecalculator(l3.c_2 shiftStore, c0_2 shiftsState, Context context, LocalDate localDate, c0_2 stepState, c0_2 acknowledgedState, c0_2 reasonText, c0_2 overlapState, c0_2 reviewState, c0_2 doneState, c0_2 errorState) {
        this.index = 1;
        this.shiftStore = shiftStore;
        this.shiftsState = shiftsState;
        this.context = context;
        this.today = localDate;
        this.stepState = stepState;
        this.acknowledgedState = acknowledgedState;
        this.reasonText = reasonText;
        this.overlapState = overlapState;
        this.reviewState = reviewState;
        this.doneState = doneState;
        this.errorState = errorState;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0: {
                // Any violation moves the wizard to GATE and nothing is saved. An empty violation
                // list proceeds directly.
                boolean empty = ComplianceEvaluator.evaluate((List) this.shiftsState.getValue()).violations.isEmpty();
                if (!empty) {
                    this.stepState.setValue(WizardStep.GATE);
                } else {
                    MaterialSurfaces.proceed(this.stepState, this.acknowledgedState, this.shiftStore, this.context, this.today, this.reasonText, this.overlapState, this.reviewState, this.shiftsState, this.doneState, this.errorState);
                }
                return A_2.a;
            }
            case 1:
                MaterialSurfaces.proceed(this.shiftsState, this.stepState, this.shiftStore, this.context, this.today, this.acknowledgedState, this.reasonText, this.overlapState, this.reviewState, this.doneState, this.errorState);
                return A_2.a;
            default: {
                List shifts = (List) this.shiftsState.getValue();
                i_2.e(shifts, "shifts");
                // Taken once so that capping, totals and the end of open shifts all use the same
                // instant.
                Instant now = Instant.now();
                ArrayList capped = new ArrayList<>(n_2.X0(shifts, 10));
                for (Shift shift : (List<Shift>) shifts) {
                    // Cap any single shift at 28 hours (100800000 ms)
                    if (shift.durationHours(now) > 28.0) {
                        // A capped shift gets a fixed end at start plus 28 hours, so an open shift
                        // longer than that becomes closed.
                        shift = Shift.copy$default(shift, null, null, 0L, shift.start + 100800000L, 15);
                    }
                    capped.add(shift);
                }
                double total = 0.0;
                for (Shift shift : (ArrayList<Shift>) capped) {
                    total += shift.durationHours(now);
                }
                // Scale all shifts down proportionally so the total is 80 hours
                if (total > 80.0) {
                    // Example: a 100 h total gives a scale of 0.8, so a 10 h shift ends after 8 h.
                    // Starts never move. The long cast truncates each new length to whole
                    // milliseconds, so the total can land slightly under 80.
                    double scale = 80.0 / total;
                    ArrayList scaled = new ArrayList<>(n_2.X0(capped, 10));
                    for (Shift shift : (ArrayList<Shift>) capped) {
                        Long end = shift.end;
                        // An open shift is measured up to the same instant and then receives a
                        // fixed end.
                        long endMillis = end != null ? end.longValue() : now.toEpochMilli();
                        long start = shift.start;
                        scaled.add(Shift.copy$default(shift, null, null, 0L, Long.valueOf(start + (long) ((endMillis - start) * scale)), 15));
                    }
                    capped = scaled;
                }
                ArrayList pairs = l_2.w1(shifts, capped);
                ArrayList overrides = new ArrayList<>();
                Iterator iterator = pairs.iterator();
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    ShiftOverride override = null;
                    if (!hasNext) {
                        break;
                    }
                    k_2 pair = (k_2) iterator.next();
                    Shift original = (Shift) pair.d;
                    Shift adjusted = (Shift) pair.e;
                    // An override is recorded only when the end actually changed. Shifts left
                    // alone keep their stored value.
                    if (!i_2.a(original.end, adjusted.end)) {
                        override = new ShiftOverride(original.id, adjusted.end);
                    }
                    if (override != null) {
                        overrides.add(override);
                    }
                }
                // Overrides are applied to the list read from state at this point, matched by
                // shift id. The first override with a matching id wins. A shift with no override,
                // or with a null new end, is kept as is.
                Iterable current = (List) this.shiftsState.getValue();
                ArrayList updated = new ArrayList<>(n_2.X0(current, 10));
                for (Shift shift : (Iterable<Shift>) current) {
                    Iterator overrideIterator = overrides.iterator();
                    Object found;
                    do {
                        if (!overrideIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = overrideIterator.next();
                    } while (!i_2.a(((ShiftOverride) found).shiftId, shift.id));
                    ShiftOverride override = (ShiftOverride) found;
                    if ((override != null ? override.newEnd : null) != null) {
                        shift = Shift.copy$default(shift, null, null, 0L, override.newEnd, 15);
                    }
                    updated.add(shift);
                }
                // State is replaced before proceeding so the next step works on the adjusted
                // shifts.
                this.shiftsState.setValue(updated);
                MaterialSurfaces.proceed(this.stepState, this.acknowledgedState, this.shiftStore, this.context, this.today, this.reasonText, this.overlapState, this.reviewState, this.shiftsState, this.doneState, this.errorState);
                return A_2.a;
            }
        }
    }
}
