package app.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.norsania.ui.AbstractDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.ThemeWrapper;

/**
 * Kinds 0 and 1 both draw the upcoming calls card and need value to be a String. Any other kind
 * needs value to be a composable lambda (Function2) and passes it to ThemeWrapper.apply.
 */
public final class StringLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final int flags;

    public StringLambda(int flags, int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer changedInt = (Integer) changed;
        switch (kind) {
            case 0:
                {
                    changedInt.intValue();
                    // The lowest bit of flags is always set before it goes to updateChangedFlags.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    AbstractDecoder.UpcomingCallsCard((String) value, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    changedInt.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    AbstractDecoder.UpcomingCallsCard((String) value, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    changedInt.getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ThemeWrapper.apply((Function2) value, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
