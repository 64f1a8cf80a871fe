/*
 * Packs four unrelated single-argument callbacks into one Function1 class, chosen by index, with
 * owner and payload typed differently for each index. Index 0 saves an edited shift to the shift
 * store and swaps it into a list state. Index 1 removes a Runnable from a Handler, and index 2
 * unlocks a mutex for a given owner. Any other index stores the payload string under the
 * registered key in SharedPreferences.
 */
package app.compliance;

import android.content.SharedPreferences;
import android.os.Handler;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.sync.MutexImpl;

import di.AppDependencies;

import com.telronix.norsania.data.Shift;

import com.telronix.norsania.data.ShiftStore;

import java.util.ArrayList;

import java.util.List;

public final class ShiftUpdateHandler implements Function1 {

    public final int index;
    /**
     * Its type depends on index: a MutableState of the shift list, a Handler, a MutexImpl or
     * SharedPreferences. A mismatch fails with ClassCastException only when invoke runs.
     */
    public final Object owner;

    public ShiftUpdateHandler(Object owner, int index, Object payload) {
        this.index = index;
        this.owner = owner;
        this.payload = payload;
    }

    public final Object payload;

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                Shift shift = (Shift) obj;
                Intrinsics.checkNotNullParameter(shift, "updated");
                ShiftStore store = AppDependencies.shiftStore;
                if (store != null) {
                    // The store is written before the on-screen list, so if updateShift throws,
                    // the list state and the payload state are left unchanged.
                    store.updateShift(shift);
                    MutableState state = (MutableState) this.owner;
                    Iterable value = (List) state.getValue();
                    ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
                    for (Shift entry : (Iterable<Shift>) value) {
                        // Every entry whose id equals the updated shift's id is replaced,
                        // duplicates included. An id that is not in the list adds nothing.
                        if (Intrinsics.areEqual(entry.id, shift.id)) {
                            entry = shift;
                        }
                        updated.add(entry);
                    }
                    state.setValue(updated);
                    ((MutableState) this.payload).setValue(null);
                    return Unit.INSTANCE;
                }
                // Reached when the store was never set, and it throws
                // UninitializedPropertyAccessException without touching either state.
                Intrinsics.throwUninitializedPropertyAccessException("shiftStore");
                throw null;
            case 1:
                // The throwable is read but not used here. The library lambda captures the
                // HandlerContext, whose handler is private, so the owner here is that Handler.
                Throwable th = (Throwable) obj;
                ((Handler) this.owner).removeCallbacks((Runnable) this.payload);
                return Unit.INSTANCE;
            case 2:
                // The library's continuation class is private, so the payload is its lock owner.
                Throwable th2 = (Throwable) obj;
                ((MutexImpl) this.owner).unlock(this.payload);
                return Unit.INSTANCE;
            default:
                ((SharedPreferences) this.owner).edit().putString("registered", (String) this.payload).apply();
                return Unit.INSTANCE;
        }
    }
}
