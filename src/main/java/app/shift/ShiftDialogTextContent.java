package app.shift;

import F.r2_2;

import H2.A_2;

import com.telronix.norsania.data.Shift;

/**
 * Dialog texts: kind 0 is the delete warning, any other kind the add/edit title.
 */
public final class ShiftDialogTextContent implements U2.e_2 {
    public final int kind;
    public final Shift shift;

    /**
     * Kind 0 reads the shift's fields, so it needs a non-null shift. Any other kind accepts null.
     */
    public ShiftDialogTextContent(Shift shift, int kind) {
        this.kind = kind;
        this.shift = shift;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                I.p_2 composer = (I.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    Shift shift = this.shift;
                    // The arrival date is joined through string conversion, so its text is
                    // whatever that type's toString produces.
                    String dialogText = shift.hospitalName + ", " + shift.getArrivalDate() + " — this can't be undone.";
                    r2_2.b(dialogText, null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return A_2.a;
            }
            default: {
                I.p_2 composer = (I.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // null means a new shift is being added. Any existing shift gives the edit
                    // title.
                    String buttonText = shift == null ? "Add shift" : "Edit shift";
                    r2_2.b(buttonText, null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return A_2.a;
            }
        }
    }
}
