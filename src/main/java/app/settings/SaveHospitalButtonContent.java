/*
 * Emits the Save button of the hospital dialog and gives it a click action bound to the form
 * states. A call either skips, or opens a replace group, reuses the SaveHospitalAction kept in the
 * composer's remembered slot or builds a new one, closes the group and emits a TextButton whose
 * content is hospitalSaveLambda.
 */
package app.settings;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.telronix.norsania.data.Hospital;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The fields are the same six values SaveHospitalAction takes and are passed on unchanged.
 */
public final class SaveHospitalButtonContent implements Function2 {
    public final Hospital hospital;
    public final Function0 onSaved;
    public final MutableState latitudeState;
    public final MutableState longitudeState;
    public final MutableState nameState;
    public final MutableState errorState;

    public SaveHospitalButtonContent(Hospital hospital, Function0 onSaved, MutableState latitudeState, MutableState longitudeState,
            MutableState nameState, MutableState errorState) {
        this.hospital = hospital;
        this.onSaved = onSaved;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
        this.nameState = nameState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // startReplaceGroup(594856374) is closed by endReplaceGroup() below, and the remembered
            // action sits between the two calls.
            composer.startReplaceGroup(594856374);
            // The click action is remembered and rebuilt only when the hospital or callback changes
            boolean invalid = composer.changed(this.hospital) | composer.changed(this.onSaved);
            // The invalid flag uses bitwise |, so both changed() calls run every time and the
            // composer's slot reads stay in the same order; the state fields are not compared, so
            // a remembered action keeps its first state objects until hospital or onSaved changes.
            Object action = composer.rememberedValue();
            // getEmpty() marks a slot that was never written, so the first composition always
            // builds the action.
            if (invalid || action == Composer.Companion.getEmpty()) {
                MutableState latitudeState = this.latitudeState;
                MutableState longitudeState = this.longitudeState;
                Hospital hospital = this.hospital;
                Function0 onSaved = this.onSaved;
                MutableState nameState = this.nameState;
                MutableState errorState = this.errorState;
                action = new SaveHospitalAction(hospital, onSaved, latitudeState, longitudeState, nameState, errorState);
                composer.updateRememberedValue(action);
            }
            Function0 onClick = (Function0) action;
            composer.endReplaceGroup();
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.hospitalSaveLambda,
                    composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
