/*
 * Composable callback that redraws one of two cards from a captured flags value: kind 0 calls
 * ContextActionCard and any other kind calls OnCallTonightCard.
 */
package app.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.norsania.ui.AbstractDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisplayLambda implements Function2 {
    public final int kind;
    public final int flags;

    /**
     * Arguments come as flags, then kind.
     */
    public DisplayLambda(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                // Setting the low bit first turns flags 4 into 5 before updateChangedFlags; the
                // changed argument is unboxed but its value is never read.
                AbstractDecoder.ContextActionCard(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer);
                return Unit.INSTANCE;
            default:
                AbstractDecoder.OnCallTonightCard(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
