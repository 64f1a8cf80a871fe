package app.ui.lambdas;

import androidx.compose.runtime.MutableIntState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Result callback of an onboarding permission request: moves to the next step
public final class StateUpdateHandler implements Function1 {
    public final MutableIntState state;
    public final int kind;

    public StateUpdateHandler(MutableIntState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        // kind picks the step set: 0 sets 2, 1 sets 3, and anything else sets 4. The
        // argument is only cast, so a wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((Boolean) p1).booleanValue();
                this.state.setIntValue(2);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((Map) p1, "it");
                this.state.setIntValue(3);
                return Unit.INSTANCE;
            default:
                ((Boolean) p1).booleanValue();
                this.state.setIntValue(4);
                return Unit.INSTANCE;
        }
    }
}
