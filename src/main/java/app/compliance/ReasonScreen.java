/*
 * Holds the arguments of the reason-entry content so that it can be drawn again later with just a
 * Composer. invoke reads the stored fields and forwards them to MaterialSurfaces.reasonContent
 * together with adjusted changed flags. It ignores the integer it receives and always returns
 * Unit.
 */
package app.compliance;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.garmerex.ReasonCode;

import components.MaterialSurfaces;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReasonScreen implements Function2 {
    /**
     * All six fields are set once in the constructor and never change, so every redraw uses the
     * values from construction time.
     */
    public final ReasonCode reason;

    public final String text;

    public final Function1 onReason;

    public final Function1 onText;

    public final Function0 onSubmit;

    /**
     * Changed flags captured from the original call; invoke uses them instead of its own integer
     * argument.
     */
    public final int changedBits;

    public ReasonScreen(ReasonCode reason, String text, Function1 onReason, Function1 onText, Function0 onSubmit, int changedBits) {
        this.reason = reason;
        this.text = text;
        this.onReason = onReason;
        this.onText = onText;
        this.onSubmit = onSubmit;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is set on the stored flags before they pass through updateChangedFlags, whatever
        // the caller stored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        MaterialSurfaces.reasonContent(this.reason, this.text, this.onReason, this.onText, this.onSubmit, composer, changed);
        return Unit.INSTANCE;
    }
}
