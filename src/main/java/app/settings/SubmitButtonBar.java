package app.settings;

import app.dashboard.HospitalSelectLambda;

import app.norsania.submit.Scaffold;

import core.Unit;

import runtime.ComposerCompanion;
import runtime.MutableState;
import runtime.Composer;

import functions.ComposableFunction0;
import functions.ComposableFunction2;

import strings.StringChecks;

/**
 * Submit button. Its click handler is built from the supplied callback and the username and
 * password states. The server field plays no part in the enabled check.
 */
public final class SubmitButtonBar implements ComposableFunction2 {
    public final ComposableFunction0 $onSubmit;
    public final MutableState $username;
    public final MutableState $password;

    public SubmitButtonBar(ComposableFunction0 $onSubmit, MutableState $username, MutableState $password) {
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
            ComposableFunction0 composableFunction0 = this.$onSubmit;
            // The handler is rebuilt only when the callback changes or on the first composition.
            // The two states are captured at that point and are not compared.
            boolean bl = composer.changed(composableFunction0);
            Object object3 = composer.rememberedValue();
            MutableState mutableState = this.$username;
            MutableState mutableState2 = this.$password;
            if (bl || object3 == ComposerCompanion.EMPTY) {
                object3 = new HospitalSelectLambda(composableFunction0, mutableState, mutableState2, 3);
                composer.updateRememberedValue(object3);
            }
            ComposableFunction0 function0 = (ComposableFunction0)object3;
            composer.end(false);
            // Enabled only when both fields hold non-blank text.
            Scaffold.render(function0, null, !StringChecks.isBlank((String)mutableState.getValue()) && !StringChecks.isBlank((String)mutableState2.getValue()), null, null, null, null, null, null, ComposableSingletons.submitButtonContent, composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
