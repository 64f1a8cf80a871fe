/*
 * Supplies the two texts of the shift dialogs as composable slot content: kind 0 builds the delete
 * warning from the captured shift, and any other kind picks the dialog title from whether a shift
 * was captured at all.
 */
package app.shift;

import androidx.compose.runtime.Composer;

import app.norsania.submit.Text;

import com.telronix.norsania.data.Shift;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Dialog texts: kind 0 is the delete warning, any other kind the add/edit title.
 */
public final class ShiftDialogTextContent implements Function2 {
    public final int kind;
    public final Shift shift;

    public ShiftDialogTextContent(Shift shift, int kind) {
        this.kind = kind;
        this.shift = shift;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Drawing is skipped only when the low two changed bits read 2 and the composer
                // reports it may skip; any other value draws the text.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This branch dereferences the shift, so it needs a non-null one; the warning
                    // is hospital name, a comma, the arrival date, then a fixed sentence.
                    Shift shift = this.shift;
                    String dialogText = shift.hospitalName + ", " + shift.getArrivalDate() + " — this can't be undone.";
                    Text.render(dialogText, null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A null shift means a new entry and gives Add shift; any non-null shift gives
                    // Edit shift.
                    String titleText = shift == null ? "Add shift" : "Edit shift";
                    Text.render(titleText, null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
