/*
 * Acts as a composable body picked by index. It reads the Composer from the first argument, draws
 * one of two screens with the stored modifier and flags, and returns Unit.
 */
package app.shift;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.norsania.ui.AbstractDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Index 0 draws through ScheduleScreenKt.ScheduleScreen, and every other index through
 * AbstractDecoder.SettingsScreen. Both receive the stored modifier.
 */
public final class ScreenContent implements Function2 {
    public final int index;
    public final Modifier modifier;
    public final int flags;

    public ScreenContent(Modifier modifier, int flags, int index) {
        this.index = index;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        int index = this.index;
        Composer composer = (Composer) obj;
        changed = ((Integer) obj2).intValue();
        switch (index) {
            case 0:
                // The call gets the stored flags with 1 ORed in, so flags 0 become 1 and flags 6
                // become 7; both screens receive the value built the same way.
                changed = this.flags | 1;
                ScheduleScreenKt.ScheduleScreen(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                break;
            default:
                changed = this.flags | 1;
                AbstractDecoder.SettingsScreen(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                break;
        }
        return Unit.INSTANCE;
    }
}
