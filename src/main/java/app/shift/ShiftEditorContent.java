package app.shift;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.editor.ShiftEditorKt;

import com.telronix.norsania.data.Shift;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposition entry that calls the shift editor again with the same arguments. */
public final class ShiftEditorContent implements Function2 {
    public final LocalDate date;
    public final Function0 onDelete;
    public final int changedFlags;
    public final int flags;
    public final Shift shift;
    public final Function0 onDismiss;
    public final Function1 onSave;

    public ShiftEditorContent(Shift shift, LocalDate date, Function0 onDismiss, Function1 onSave, Function0 onDelete, int changedFlags, int flags) {
        this.shift = shift;
        this.date = date;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is forced on in the stored changed flags before they go through updateChangedFlags, while
        // flags is passed on untouched. Every other argument is the one captured at construction,
        // in the same order.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        LocalDate date2 = this.date;
        Function0 onDelete2 = this.onDelete;
        int flags2 = this.flags;
        ShiftEditorKt.ShiftEditor(this.shift, date2, this.onDismiss, this.onSave, onDelete2, composer, changed, flags2);
        return Unit.INSTANCE;
    }
}
