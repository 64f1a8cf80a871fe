package app.shift;

import H2.A_2;

import app.editor.ShiftEditorKt;

import com.telronix.norsania.data.Shift;

import java.time.LocalDate;

/** Recomposition entry that calls the shift editor again with the same arguments. */
public final class ShiftEditorContent implements U2.e_2 {
    public final LocalDate date;
    public final U2.a_2 onDelete;
    public final int changedFlags;
    public final int flags;
    public final Shift shift;
    public final U2.a_2 onConfirm;
    public final U2.c_2 onDateChange;

    public ShiftEditorContent(Shift shift, LocalDate date, U2.a_2 onConfirm, U2.c_2 onDateChange, U2.a_2 onDelete, int changedFlags, int flags) {
        this.shift = shift;
        this.date = date;
        this.onConfirm = onConfirm;
        this.onDateChange = onDateChange;
        this.onDelete = onDelete;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        I.p_2 composer2 = (I.p_2) obj;
        // Bit 0 is forced on in the stored changed flags before they go through I.d_2.T, while
        // flags is passed on untouched. Every other argument is the one captured at construction,
        // in the same order.
        int changed = I.d_2.T(this.changedFlags | 1);
        LocalDate date2 = this.date;
        U2.a_2 onDelete2 = this.onDelete;
        int flags2 = this.flags;
        ShiftEditorKt.ShiftEditor(this.shift, date2, this.onConfirm, this.onDateChange, onDelete2, composer2, changed, flags2);
        return A_2.a;
    }
}
