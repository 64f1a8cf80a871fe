/*
 * Renders a text button whose click handler is a HospitalSelectLambda built from onSaved and the
 * username and password states. The handler is kept in the composer's remembered slot and reused
 * on later passes until onSaved changes. For example, username "ann" with password "  " leaves the
 * button disabled, because a password of only spaces counts as blank.
 */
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
 * Save button. Its click handler is built from the supplied callback and the username and
 * password states (the "Save" button of the GarmeRex credentials dialog).
 */
public final class SubmitButtonBar implements Function2 {
    public final Function0 onSaved;
    public final MutableState username;
    public final MutableState password;

    public SubmitButtonBar(Function0 onSaved, MutableState username, MutableState password) {
        this.onSaved = onSaved;
        this.username = username;
        this.password = password;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // When the caller reports its inputs unchanged and the composer allows skipping, the
        // previous output is kept and nothing below runs.
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1677543033);
            Function0 onSaved = this.onSaved;
            boolean invalid = composer.changed(onSaved);
            Object action = composer.rememberedValue();
            MutableState username = this.username;
            MutableState password = this.password;
            // The handler is built on the first pass, when the slot holds Empty, and again
            // whenever onSaved differs from the value recorded last time. The username and
            // password state objects are not compared, so the handler keeps the ones captured when
            // it was built.
            if (invalid || action == Composer.Companion.getEmpty()) {
                action = new HospitalSelectLambda(onSaved, username, password, 3);
                composer.updateRememberedValue(action);
            }
            Function0 onClick = (Function0)action;
            composer.endReplaceGroup();
            // Enabled only when both fields hold non-blank text.
            ButtonKt.TextButton(onClick, null, !StringsKt.isBlank((String)username.getValue()) && !StringsKt.isBlank((String)password.getValue()), null, null, null, null, null, null, ComposableSingletons.saveLambda, composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
