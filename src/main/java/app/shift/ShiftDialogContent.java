/*
 * Renders the shift dialog's save button. It is a TextButton labelled by
 * ShiftSingletonsB.saveButtonLambda, and its click runs a remembered SaveShiftAction built from
 * this object's form state, hospitals, formatter and callback.
 */
package app.shift;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.telronix.norsania.data.Hospital;
import com.telronix.norsania.data.Shift;

import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShiftDialogContent implements Function2 {
    public final DateTimeFormatter timeFormatter;
    public final List<Hospital> hospitals;
    public final Shift editingShift;
    public final Function1<? super Shift, Unit> onSave;
    public final MutableState<String> dateText;
    public final MutableState<String> errorText;
    public final MutableState<String> startText;
    public final MutableState<String> endText;
    public final MutableState<String> hospitalId;

    public ShiftDialogContent(MutableState<String> dateText, MutableState<String> errorText, MutableState<String> startText, MutableState<String> endText, MutableState<String> hospitalId, Function1<? super Shift, Unit> onSave, Shift editingShift, DateTimeFormatter timeFormatter, List<Hospital> hospitals) {
        this.timeFormatter = timeFormatter;
        this.hospitals = hospitals;
        this.editingShift = editingShift;
        this.onSave = onSave;
        this.dateText = dateText;
        this.errorText = errorText;
        this.startText = startText;
        this.endText = endText;
        this.hospitalId = hospitalId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two flag bits equal 2 and the composer is skipping, the body is skipped and
        // the previous button stays as it was.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The replace group wraps the remembered slot so that its read and its update stay
            // matched to this position.
            composer.startReplaceGroup(102603526);
            // Only these four values are keys. The MutableState holders are not keys because
            // SaveShiftAction reads their current values each time it runs, so typing in a field
            // does not rebuild the action.
            boolean inputsChanged = composer.changedInstance(this.timeFormatter) | composer.changedInstance(this.hospitals) | composer.changedInstance(this.editingShift) | composer.changed(this.onSave);
            Object saveAction = composer.rememberedValue();
            // Recreate the save action only when one of its inputs changed
            if (inputsChanged || saveAction == Composer.Companion.getEmpty()) {
                // The new action goes into the slot, so later compositions reuse it until one of
                // the keys changes.
                saveAction = new SaveShiftAction(this.dateText, this.errorText, this.startText, this.endText, this.hospitalId, this.onSave, this.editingShift, this.timeFormatter, this.hospitals);
                composer.updateRememberedValue(saveAction);
            }
            Function0 onClick = (Function0) saveAction;
            composer.endReplaceGroup();
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, ShiftSingletonsB.saveButtonLambda, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
