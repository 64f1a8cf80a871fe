package app.settings;

import helpers.ComposeSetter;

import app.norsania.submit.TextField;
import app.norsania.submit.Text;

import core.Unit;

import runtime.ComposeHelpers;
import runtime.ComposerCompanion;
import runtime.ComposerSentinel;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.MutableState;

import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;

import functions.ComposableFunction1;
import functions.ComposableFunction2;

import jvm.Intrinsics;

import theme.ThemeColors;

import app.ui.lambdas.ViewModelUpdater;

import layout.LayoutFactory;
import layout.ColumnMeasurePolicy;
import layout.Spacer;
import layout.Arrangements;

import node.ComposeNodeComponents;
import node.ComposeNodeConstructor;
import node.NodeSetter;

/**
 * Column body with the username, password and server fields and an optional error line. Each field
 * shows the text of its own state and sends edits back through an updater remembered for that
 * state.
 */
public final class SubmitCredentialsFields implements ComposableFunction2 {
    public final MutableState $username;
    public final MutableState $password;
    public final MutableState $server;
    public final MutableState $errorMessage;

    public SubmitCredentialsFields(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.$username = mutableState;
        this.$password = mutableState2;
        this.$server = mutableState3;
        this.$errorMessage = mutableState4;
    }

    @Override
    public final Object invoke(Object $this$Column, Object it) {
        Composer composer = (Composer)$this$Column;
        // When the low two flag bits equal 2, no argument changed. Only then, and only if the
        // composer allows skipping, is the earlier output kept and the body not run again.
        if ((((Number)it).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ColumnMeasurePolicy measurePolicy = LayoutFactory.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int n = composer.compositeKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierFactory.materialize(composer, modifierCompanion);
            ComposeNodeConstructor constructor = ComposeNodeComponents.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, ComposeNodeComponents.setMeasurePolicy, measurePolicy);
            ComposeHelpers.set(composer, ComposeNodeComponents.setCompositionLocalMap, localMap);
            NodeSetter setCompositeKeyHash = ComposeNodeComponents.setCompositeKeyHash;
            // The key hash is written when the node is first inserted, and after that only when it
            // differs from the remembered value, so an unchanged node is not updated again.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), n)) {
                ComposeSetter.applyCompositeKeyHash(n, composer, n, setCompositeKeyHash);
            }
            ComposeHelpers.set(composer, ComposeNodeComponents.setModifier, modifier);
            MutableState mutableState = this.$username;
            String string2 = (String)mutableState.getValue();
            composer.startReplaceGroup(1665351574);
            Object object2 = composer.rememberedValue();
            ComposerSentinel empty = ComposerCompanion.EMPTY;
            // The updater is built on the first composition and then reused. It is not rebuilt if
            // a different state object arrives later, so edits keep going to the state captured
            // first.
            if (object2 == empty) {
                object2 = new ViewModelUpdater(mutableState, 6);
                composer.updateRememberedValue(object2);
            }
            ComposableFunction1 composableFunction1 = (ComposableFunction1)object2;
            // This closes the replace group opened for the remembered updater. Every start needs
            // exactly one end, or the slots that follow line up wrongly.
            composer.end(false);
            TextField.render(string2, composableFunction1, null, false, false, null, ComposableSingletons.usernameLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1572912, 0, 0, 8388540);
            float f = 8;
            Spacer.add(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, f));
            MutableState mutableState2 = this.$password;
            String string3 = (String)mutableState2.getValue();
            composer.startReplaceGroup(1665356373);
            Object object3 = composer.rememberedValue();
            if (object3 == empty) {
                object3 = new ViewModelUpdater(mutableState2, 7);
                composer.updateRememberedValue(object3);
            }
            ComposableFunction1 composableFunction12 = (ComposableFunction1)object3;
            composer.end(false);
            TextField.render(string3, composableFunction12, null, false, false, null, ComposableSingletons.passwordLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1572912, 0, 0, 8388540);
            Spacer.add(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, f));
            MutableState mutableState3 = this.$server;
            String string4 = (String)mutableState3.getValue();
            composer.startReplaceGroup(1665361269);
            Object object4 = composer.rememberedValue();
            if (object4 == empty) {
                object4 = new ViewModelUpdater(mutableState3, 8);
                composer.updateRememberedValue(object4);
            }
            ComposableFunction1 composableFunction13 = (ComposableFunction1)object4;
            composer.end(false);
            TextField.render(string4, composableFunction13, null, false, false, null, ComposableSingletons.serverLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1572912, 0, 0, 8388540);
            // A null message hides both the spacer and the text. An empty string is not null, so
            // it still adds the spacer and an empty text line.
            String errorMessage = (String)this.$errorMessage.getValue();
            // This group opens whether or not the message is shown, so the slots after it keep
            // their places.
            composer.startReplaceGroup(1665363568);
            // The error line is only shown while there is a message.
            if (errorMessage != null) {
                Spacer.add(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, f));
                Text.render(errorMessage, null, ThemeColors.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeColors.bodyStyle, composer, 0, 0, 65530);
            }
            composer.end(false);
            // This closes the column node started above, after all of its children have been
            // emitted.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
