/*
 * Captures the arguments of the shift-review content so that it can be drawn again with only a
 * Composer. These are the date, shift list, enabled flag, edit and continue callbacks, and changed
 * flags. invoke forwards them to MaterialSurfaces.shiftContent with adjusted changed flags and
 * discards its own integer argument.
 */
package app.compliance;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import components.MaterialSurfaces;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.time.LocalDate;

import java.util.List;

public final class ShiftScreen implements Function2 {
    public final LocalDate date;

    /**
     * The list reference is stored as given, so a later redraw shows whatever that same list
     * object holds at that time.
     */
    public final List shifts;

    public final boolean enabled;

    public final Function1 onEdit;

    public final Function0 onContinue;

    /**
     * Used in place of invoke's integer argument for every redraw.
     */
    public final int changedBits;

    public ShiftScreen(LocalDate date, List shifts, boolean enabled, Function1 onEdit, Function0 onContinue, int changedBits) {
        this.date = date;
        this.shifts = shifts;
        this.enabled = enabled;
        this.onEdit = onEdit;
        this.onContinue = onContinue;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is set on the stored flags before they pass through updateChangedFlags, whatever
        // the caller stored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        MaterialSurfaces.shiftContent(this.date, this.shifts, this.enabled, this.onEdit, this.onContinue, composer, changed);
        return Unit.INSTANCE;
    }
}
