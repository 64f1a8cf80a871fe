package app.compliance;

import android.content.SharedPreferences;

import H2.A_2;

import I.c0_2;

import I2.n_2;

import V2.i_2;

import app.di.AppDependencies;

import com.telronix.norsania.data.Shift;

import com.telronix.norsania.data.ShiftStore;

import java.util.ArrayList;

import java.util.List;

/**
 * One callback class where index decides what owner and payload must hold. Index 0 expects a list
 * state and a second state. Any index other than 0 to 2 takes the preferences branch.
 */
public final class ShiftUpdateHandler implements U2.c_2 {

    public final int index;
    public final Object owner;

    public ShiftUpdateHandler(Object owner, int i, Object payload) {
        this.index = i;
        this.owner = owner;
        this.payload = payload;
    }

    public final Object payload;

    @Override
    public final Object g(Object obj) {
        switch (this.index) {
            case 0:
                Shift shift = (Shift) obj;
                i_2.e(shift, "updated");
                ShiftStore store = AppDependencies.shiftStore;
                // With no store set, neither state is touched and the call ends in a throw.
                if (store != null) {
                    // The store is written before the in-memory list. Every entry with the same id
                    // is replaced and the order is kept.
                    store.updateShift(shift);
                    c0_2 state = (c0_2) this.owner;
                    Iterable value = (List) state.getValue();
                    ArrayList arrayList = new ArrayList(n_2.X0(value, 10));
                    for (Shift shift2 : (Iterable<Shift>) value) {
                        if (i_2.a(shift2.id, shift.id)) {
                            shift2 = shift;
                        }
                        arrayList.add(shift2);
                    }
                    state.setValue(arrayList);
                    ((c0_2) this.payload).setValue(null);
                    return A_2.a;
                }
                i_2.i("shiftStore");
                throw null;
            case 1:
                // The throwable is read but not used here.
                Throwable th = (Throwable) obj;
                ((h3.d_2) this.owner).f.removeCallbacks((F1.a_2) this.payload);
                return A_2.a;
            case 2:
                Throwable th2 = (Throwable) obj;
                Object obj2 = ((o3.b_2) this.payload).e;
                ((o3.c_2) this.owner).e(obj2);
                return A_2.a;
            default:
                ((SharedPreferences) this.owner).edit().putString("registered", (String) this.payload).apply();
                return A_2.a;
        }
    }
}
