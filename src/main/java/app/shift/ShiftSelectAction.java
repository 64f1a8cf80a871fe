/*
 * Runs an action on one shift against shared state: kind 0 stores the shift as the current
 * selection, and any other kind removes every stored shift whose id equals this shift's id,
 * persists the shortened list through the store and then sets the selection to null.
 */
package app.shift;

import androidx.compose.runtime.MutableState;

import di.AppDependencies;

import com.telronix.norsania.data.Shift;
import com.telronix.norsania.data.ShiftStore;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Kind 0 selects the shift; any other kind deletes it from the store and clears the selection.
 */
public final class ShiftSelectAction implements Function0 {
    public final int kind;
    public final Shift shift;
    public final MutableState shiftState;

    public ShiftSelectAction(Shift shift, MutableState shiftState, int kind) {
        this.kind = kind;
        this.shift = shift;
        this.shiftState = shiftState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                this.shiftState.setValue(shift);
                return Unit.INSTANCE;
            }
            default: {
                ShiftStore store = AppDependencies.shiftStore;
                // A shiftStore that was never set raises Kotlin's uninitialized-property
                // exception, so the delete path needs the dependency set up before it runs.
                if (store == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shiftStore");
                    throw null;
                }
                String id = shift.id;
                Intrinsics.checkNotNullParameter(id, "id");
                MutableStateFlow shiftsFlow = store.shifts;
                Iterable current = (Iterable) shiftsFlow.getValue();
                ArrayList remaining = new ArrayList<>();
                for (Object item : current) {
                    // Matching is by id only, so entries sharing the id are all removed; when none
                    // match, the same contents are still written and saved.
                    if (!Intrinsics.areEqual(((Shift) item).id, id)) {
                        remaining.add(item);
                    }
                }
                // The filtered list is written before saveShifts(), so what gets saved already lacks the
                // shift. The selection is cleared last.
                shiftsFlow.setValue(remaining);
                store.saveShifts();
                this.shiftState.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
