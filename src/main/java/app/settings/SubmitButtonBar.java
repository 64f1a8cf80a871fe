package app.settings;

import app.dashboard.HospitalSelectLambda;

import androidx.compose.material3.ButtonKt;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

/**
 * Submit button. Its click handler is built from the supplied callback and the username and
 * password states (the "Save" button of the GarmeRex credentials dialog).
 */
public final class SubmitButtonBar implements Function2 {
    public final Function0 $onSubmit;
    public final MutableState $username;
    public final MutableState $password;

    public SubmitButtonBar(Function0 $onSubmit, MutableState $username, MutableState $password) {
        this.$onSubmit = $onSubmit;
        this.$username = $username;
        this.$password = $password;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1677543033);
            Function0 composableFunction0 = this.$onSubmit;
            // The handler is rebuilt only when the callback changes or on the first composition.
            // The two states are captured at that point and are not compared.
            boolean bl = composer.changed(composableFunction0);
            Object object3 = composer.rememberedValue();
            MutableState mutableState = this.$username;
            MutableState mutableState2 = this.$password;
            if (bl || object3 == Composer.Companion.getEmpty()) {
                object3 = new HospitalSelectLambda(composableFunction0, mutableState, mutableState2, 3);
                composer.updateRememberedValue(object3);
            }
            Function0 function0 = (Function0)object3;
            composer.endReplaceGroup();
            // Enabled only when both fields hold non-blank text.
            ButtonKt.TextButton(function0, null, !StringsKt.isBlank((String)mutableState.getValue()) && !StringsKt.isBlank((String)mutableState2.getValue()), null, null, null, null, null, null, ComposableSingletons.saveLambda, composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
