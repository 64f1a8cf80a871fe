/*
 * Holds the six arguments of one WeekSummaryCard call and replays that call with whatever composer
 * it is given. The card is drawn again with exactly the values it had.
 */
package app.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.norsania.ui.AbstractDecoder;

import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function2;

/**
 * Redraws the week summary card from the captured values. The low bit of flags is always set
 * before it goes to updateChangedFlags.
 */
public final class WeekSummaryCardRestart implements Function2 {
    public final double hours;
    public final double longest;
    public final int count;
    public final boolean compliant;
    public final ListBuilder warnings;
    public final int flags;

    public WeekSummaryCardRestart(double hours, double longest, int count, boolean compliant, ListBuilder warnings, int flags) {
        this.hours = hours;
        this.longest = longest;
        this.count = count;
        this.compliant = compliant;
        this.warnings = warnings;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The caller's flags are unboxed but not passed on. The stored flags go to the call
        // instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 marks the call as forced, so WeekSummaryCard redraws rather than skipping
        // because its arguments are unchanged.
        AbstractDecoder.WeekSummaryCard(hours, longest, count, compliant, warnings, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
