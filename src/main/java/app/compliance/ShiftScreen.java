package app.compliance;

import H2.A_2;

import I.d_2;

import I.p_2;

import app.ui.MaterialSurfaces;

import java.time.LocalDate;

import java.util.List;

/**
 * Holds the arguments for shiftContent so the same call can be replayed later with the stored
 * flags.
 */
public final class ShiftScreen implements U2.e_2 {
    public final LocalDate date;

    public final List shifts;

    public final boolean enabled;

    public final U2.c_2 onSave;

    public final U2.a_2 onCancel;

    public final int changedBits;

    public ShiftScreen(LocalDate localDate, List list, boolean z, U2.c_2 function1, U2.a_2 function0, int i) {
        this.date = localDate;
        this.shifts = list;
        this.enabled = z;
        this.onSave = function1;
        this.onCancel = function0;
        this.changedBits = i;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // The second argument must be an Integer even though its value is unused. Anything else
        // throws ClassCastException.
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        // The low bit is set on the stored flags before they pass through d_2.T, whatever the
        // caller stored.
        int changed = d_2.T(this.changedBits | 1);
        MaterialSurfaces.shiftContent(this.date, this.shifts, this.enabled, this.onSave, this.onCancel, composer, changed);
        return A_2.a;
    }
}
