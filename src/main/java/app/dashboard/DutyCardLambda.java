package app.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.norsania.ui.AbstractDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws the live status card from the captured text, weight and action. The low bit of flags is
 * always set before it goes to updateChangedFlags.
 */
public final class DutyCardLambda implements Function2 {
    public final String text;
    public final double weight;
    public final Function0 action;
    public final int flags;

    public DutyCardLambda(String text, double weight, Function0 action, int flags) {
        this.text = text;
        this.weight = weight;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        AbstractDecoder.LiveStatusCard(text, weight, action, composer, i);
        return Unit.INSTANCE;
    }
}
