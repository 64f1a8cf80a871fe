package app.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.norsania.ui.AbstractDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws the live status card from the captured hospital name, hours and end-shift action. The low
 * bit of flags is always set before it goes to updateChangedFlags.
 */
public final class DutyCardLambda implements Function2 {
    public final String hospitalName;
    public final double hours;
    public final Function0 onEndShift;
    public final int flags;

    public DutyCardLambda(String hospitalName, double hours, Function0 onEndShift, int flags) {
        this.hospitalName = hospitalName;
        this.hours = hours;
        this.onEndShift = onEndShift;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        AbstractDecoder.LiveStatusCard(hospitalName, hours, onEndShift, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
