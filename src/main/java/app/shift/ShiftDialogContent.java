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

/**
 * Builds the dialog's save button and uses a SaveShiftAction, created or reused, as its click
 * handler.
 */
public final class ShiftDialogContent implements Function2 {
    public final DateTimeFormatter $timeFormatter;
    public final List<Hospital> $hospitals;
    public final Shift $editingShift;
    public final Function1<? super Shift, Unit> $onSave;
    public final MutableState<String> $dateText$delegate;
    public final MutableState<String> $errorText$delegate;
    public final MutableState<String> $startText$delegate;
    public final MutableState<String> $endText$delegate;
    public final MutableState<String> $hospitalId$delegate;

    public ShiftDialogContent(MutableState<String> dateText, MutableState<String> errorText, MutableState<String> startText, MutableState<String> endText, MutableState<String> hospitalId, Function1<? super Shift, Unit> onSave, Shift editingShift, DateTimeFormatter timeFormatter, List<Hospital> hospitals) {
        this.$timeFormatter = timeFormatter;
        this.$hospitals = hospitals;
        this.$editingShift = editingShift;
        this.$onSave = onSave;
        this.$dateText$delegate = dateText;
        this.$errorText$delegate = errorText;
        this.$startText$delegate = startText;
        this.$endText$delegate = endText;
        this.$hospitalId$delegate = hospitalId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(102603526);
            // The text states are not part of the key. The action reads them when clicked, so a
            // reused action still sees the current input. The non-short-circuit | makes every
            // comparison call run on every pass.
            boolean zI2 = composer.changedInstance(this.$timeFormatter) | composer.changedInstance(this.$hospitals) | composer.changedInstance(this.$editingShift) | composer.changed(this.$onSave);
            Object objH = composer.rememberedValue();
            // Recreate the save action only when one of its inputs changed
            if (zI2 || objH == Composer.Companion.getEmpty()) {
                objH = new SaveShiftAction(this.$dateText$delegate, this.$errorText$delegate, this.$startText$delegate, this.$endText$delegate, this.$hospitalId$delegate, this.$onSave, this.$editingShift, this.$timeFormatter, this.$hospitals);
                composer.updateRememberedValue(objH);
            }
            Function0 onClick = (Function0) objH;
            composer.endReplaceGroup();
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, ShiftSingletonsB.saveButtonLambda, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
