/*
 * Lays out a vertical column of three text fields fed by nameState, latitudeState and
 * longitudeState, spaced by one gap value. The errorState message follows them only when it is
 * non-null. Each field reads its state on every pass, so a write to that state recomposes the
 * column and the field shows the new text. The change handlers are ViewModelUpdater objects
 * created once per field on the first composition and read back from the composer's slots after
 * that.
 */
package app.settings;

import helpers.ComposeSetter;

import androidx.compose.material3.TextFieldKt;
import app.norsania.submit.Text;

import kotlin.Unit;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import ui.ModifierFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import theme.ThemeColors;

import app.ui.lambdas.ViewModelUpdater;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;

/**
 * Column body of the add/edit hospital dialog with the name, latitude and longitude fields and an
 * optional error line. Each field shows the text of its own state and sends edits back through an
 * updater remembered for that state.
 */
public final class SubmitCredentialsFields implements Function2 {
    /**
     * The three field states must hold Strings, and errorState must hold a String or null, as the
     * casts in invoke require.
     */
    public final MutableState nameState;
    public final MutableState latitudeState;
    public final MutableState longitudeState;
    public final MutableState errorState;

    public SubmitCredentialsFields(MutableState nameState, MutableState latitudeState, MutableState longitudeState, MutableState errorState) {
        this.nameState = nameState;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // When the caller reports no changed inputs and the composer allows skipping, the column
        // and fields from the last pass stay as they are.
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The column node is created on the first composition and reused on later ones. The
            // setters that follow push the measure policy, composition locals, key hash and
            // modifier onto it. Everything emitted before endNode becomes a child of this column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is being inserted or when it differs from
            // the value stored in the slot.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                ComposeSetter.applyCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
            MutableState nameState = this.nameState;
            String name = (String)nameState.getValue();
            // Each updater lives in its own replace group with a fixed key, so the three
            // remembered slots keep separate positions and never read each other's values.
            composer.startReplaceGroup(1665351574);
            Object nameUpdater = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Empty in the slot means this is the first composition, and the stored updater is
            // returned on every later pass. No change check is made, so the updater stays bound to
            // the first state object it was given.
            if (nameUpdater == empty) {
                nameUpdater = new ViewModelUpdater(nameState, 6);
                composer.updateRememberedValue(nameUpdater);
            }
            Function1 onNameChange = (Function1)nameUpdater;
            composer.endReplaceGroup();
            TextFieldKt.TextField(name, onNameChange, null, false, false, null, ComposableSingletons.nameLabelLambda, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1572912, 0, 0, 8388540);
            float gap = 8;
            SpacerKt.Spacer(ModifierFactory.height(modifierCompanion, gap), composer, 0);
            MutableState latitudeState = this.latitudeState;
            String latitude = (String)latitudeState.getValue();
            composer.startReplaceGroup(1665356373);
            Object latitudeUpdater = composer.rememberedValue();
            if (latitudeUpdater == empty) {
                latitudeUpdater = new ViewModelUpdater(latitudeState, 7);
                composer.updateRememberedValue(latitudeUpdater);
            }
            Function1 onLatitudeChange = (Function1)latitudeUpdater;
            composer.endReplaceGroup();
            TextFieldKt.TextField(latitude, onLatitudeChange, null, false, false, null, ComposableSingletons.latitudeLabelLambda, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1572912, 0, 0, 8388540);
            SpacerKt.Spacer(ModifierFactory.height(modifierCompanion, gap), composer, 0);
            MutableState longitudeState = this.longitudeState;
            String longitude = (String)longitudeState.getValue();
            composer.startReplaceGroup(1665361269);
            Object longitudeUpdater = composer.rememberedValue();
            if (longitudeUpdater == empty) {
                longitudeUpdater = new ViewModelUpdater(longitudeState, 8);
                composer.updateRememberedValue(longitudeUpdater);
            }
            Function1 onLongitudeChange = (Function1)longitudeUpdater;
            composer.endReplaceGroup();
            TextFieldKt.TextField(longitude, onLongitudeChange, null, false, false, null, ComposableSingletons.longitudeLabelLambda, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1572912, 0, 0, 8388540);
            String errorMessage = (String)this.errorState.getValue();
            // The optional error gets its own group, so the slot layout stays the same whether or
            // not the message is present. endReplaceGroup sits outside the if because the group
            // must be closed even when the message is null.
            composer.startReplaceGroup(1665363568);
            // The error line is only shown while there is a message.
            if (errorMessage != null) {
                SpacerKt.Spacer(ModifierFactory.height(modifierCompanion, gap), composer, 0);
                Text.render(errorMessage, null, ThemeColors.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeColors.bodyStyle, composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            // Closes the column node and must come after its last child.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
