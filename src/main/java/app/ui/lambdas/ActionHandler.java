/*
 * Callback with no arguments that changes a shared MutableIntState. The kind fixed at construction
 * picks the change. Kinds 0 to 3 write a set value, while kind 4 and all higher kinds move the
 * current value down or up by one within -52 to 52. Each call returns Unit.
 */
package app.ui.lambdas;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionHandler implements Function0 {
    public final MutableIntState state;
    /**
     * Fixed at construction. Values above 4 behave like any other value that reaches the default
     * branch.
     */
    public final int kind;

    public ActionHandler(MutableIntState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 set fixed steps, with kinds 1 and 2 both setting 4. Kinds 4 and up
        // step the int state.
        switch (this.kind) {
            case 0:
                this.state.setIntValue(2);
                return Unit.INSTANCE;
            case 1:
                this.state.setIntValue(4);
                return Unit.INSTANCE;
            case 2:
                this.state.setIntValue(4);
                return Unit.INSTANCE;
            case 3:
                this.state.setIntValue(1);
                return Unit.INSTANCE;
            // Lowers the value by one but never below -52. For example, -51 becomes -52, and -52
            // stays at -52.
            case 4:
                MutableIntState weekOffset = this.state;
                int offset = weekOffset.getIntValue();
                if (offset > -52) weekOffset.setIntValue(offset - 1);
                return Unit.INSTANCE;
            // Raises the value by one up to 52. For example, 51 becomes 52, and 52 stays. Together
            // with case 4, a value that starts inside -52 to 52 stays inside it.
            default:
                MutableIntState weekOffsetState = this.state;
                int currentOffset = weekOffsetState.getIntValue();
                if (currentOffset < 52) weekOffsetState.setIntValue(currentOffset + 1);
                return Unit.INSTANCE;
        }
    }
}
