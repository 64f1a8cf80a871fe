package app.shift;

import H2.A_2;

import I.c0_2;

import app.di.AppDependencies;

import com.telronix.norsania.data.Shift;
import com.telronix.norsania.data.ShiftStore;

import j3.L_2;

import java.util.ArrayList;

/**
 * Kind 0 selects the shift; any other kind deletes it from the store and clears the selection.
 */
public final class ShiftSelectAction implements U2.a_2 {
    public final int kind;
    public final Shift shift;
    public final c0_2 shiftState;

    public ShiftSelectAction(Shift shift, c0_2 shiftState, int kind) {
        this.kind = kind;
        this.shift = shift;
        this.shiftState = shiftState;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                // Selecting only writes the state and leaves the store untouched.
                this.shiftState.setValue(shift);
                return A_2.a;
            }
            default: {
                ShiftStore store = AppDependencies.shiftStore;
                if (store == null) {
                    V2.i_2.i("shiftStore");
                    throw null;
                }
                String id = shift.id;
                V2.i_2.e(id, "id");
                L_2 shiftsFlow = store.shifts;
                Iterable current = (Iterable) shiftsFlow.getValue();
                // Every shift whose id equals this one is dropped, duplicates included. The rest
                // keep their order, and with no match the same content is written back.
                ArrayList remaining = new ArrayList<>();
                for (Object item : current) {
                    if (!V2.i_2.a(((Shift) item).id, id)) {
                        remaining.add(item);
                    }
                }
                // The filtered list is written before save(), so what gets saved already lacks the
                // shift. The selection is cleared last.
                shiftsFlow.i(null, remaining);
                store.save();
                this.shiftState.setValue(null);
                return A_2.a;
            }
        }
    }
}
