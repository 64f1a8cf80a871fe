/*
 * Replays one of eight AbstractDecoder composables when the Compose runtime restarts its scope,
 * using the arguments stored when it was created. Each of these composables takes two arguments
 * plus the composer and change flags, so one class with a kind switch covers them all.
 */
package common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.norsania.ui.AbstractDecoder;

import com.telronix.norsania.data.Hospital;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the two-argument composables in AbstractDecoder: kind picks the composable, and
 * first and second are its arguments. The low bit of flags is always set before it goes to
 * updateChangedFlags.
 */
public final class ComposableRestart implements Function2 {
    /**
     * Cast per kind in invoke. A value of the wrong type for its kind throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    /**
     * The change flags of the original call.
     */
    public final int flags;
    public final int kind;

    /**
     * Arguments are stored in call order: first becomes the composable's first parameter and
     * second its second.
     */
    public ComposableRestart(Object first, Object second, int flags, int kind) {
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changedArg given by the runtime is read above and then discarded. The stored flags
        // drive the rerun instead.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Kinds 1 to 7 match the cases below. Kind 0, or any other value, replays DrawBox.
        switch (this.kind) {
            case 1:
                AbstractDecoder.ShiftStatusCard((Modifier) this.first, (Function0) this.second, composer, changed);
                break;
            case 2:
                AbstractDecoder.SectionCard((ArrayList) this.first, (Function1) this.second, composer, changed);
                break;
            case 3:
                AbstractDecoder.CredentialsDialog((Function0) this.first, (Function0) this.second, composer, changed);
                break;
            case 4:
                AbstractDecoder.HospitalCard((Hospital) this.first, (Function0) this.second, composer, changed);
                break;
            case 5:
                AbstractDecoder.LabelValueRow((String) this.first, (String) this.second, composer, changed);
                break;
            case 6:
                AbstractDecoder.LabelValueText((String) this.first, (String) this.second, composer, changed);
                break;
            case 7:
                AbstractDecoder.HospitalPicker((List) this.first, (Function1) this.second, composer, changed);
                break;
            default:
                AbstractDecoder.DrawBox((Modifier) this.first, (Function1) this.second, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
