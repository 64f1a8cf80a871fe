/*
 * Provides five composable bodies, chosen by kind, each taking a Composer and change flags. Most
 * of them keep click actions in remember slots. Kind 0 shows a "See all"/"Show less" link when a
 * list has more than three entries, and kind 1 shows a delete button for one shift. Kinds 2 and 3
 * lay out a column with a cancel button and an optional second button. Kind 4, set by the
 * two-state constructor, shows a note plus identifier and password fields bound to two
 * MutableStates. Callers must store in primary and secondary the types each branch casts them to.
 */
package app.dashboard;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.PasswordVisualTransformation;

import app.norsania.submit.Text;
import app.settings.ComposableSingletons;
import app.shift.ShiftSingletonsB;
import app.shift.ShiftSelectAction;
import app.shift.ShiftSingletons;
import theme.ThemeColors;
import app.ui.lambdas.ViewModelUpdater;

import com.telronix.norsania.data.Hospital;
import com.telronix.norsania.data.Shift;

import helpers.ComposeSetter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import runtime.ComposeHelpers;

import text.TextStyleCopy;

import ui.ModifierFactory;

public final class SettingsContent implements Function2 {
    /**
     * Picks the branch. Kind 4 is set only by the two-state constructor, the other kinds by the
     * three-argument one.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Takes secondary first and primary last, the reverse of the field order. Swapping them sends
     * the wrong object to each branch's cast.
     */
    public SettingsContent(Object secondary, int kind, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * primary holds the identifier text state and secondary the password text state, as read by
     * the default branch.
     */
    public SettingsContent(MutableState identifierState, MutableState passwordState) {
        this.kind = 4;
        this.primary = identifierState;
        this.secondary = passwordState;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When (x & 3) == 2 and getSkipping() holds, the call goes to skipToGroupEnd() and nothing is emitted.
                // For example, 2 or 6 qualify and 3 does not. Every branch repeats this check.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (((List) this.secondary).size() > 3) {
                    MutableState mutableState = (MutableState) this.primary;
                    // Reading the state here ties this body to the expanded flag in primary, so a
                    // change to it recomposes the label.
                    String label = ((Boolean) mutableState.getValue()).booleanValue() ? "Show less" : "See all";
                    TextStyle linkStyle = TextStyleCopy.copy(ThemeColors.labelStyle, ThemeColors.accentColor, 0L, null, null, 0L, 0L, null, null, 16777214);
                    composer.startReplaceGroup(-72852847);
                    Object remembered = composer.rememberedValue();
                    // Remembered without keys, so the first StateUpdater is kept for the life of
                    // this slot even if primary later holds another state object.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateUpdater(mutableState, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onToggle = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Clicks on the text run onToggle, the StateUpdater built over primary.
                    Modifier clickableModifier = ModifierFactory.clickable(Modifier.Companion, false, null, onToggle, 7);
                    Text.render(label, clickableModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 0, 0, 65532);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The group key stays fixed. Freshness of the action comes from the
                    // changedInstance(shift) check, not from the key.
                    composer2.startReplaceGroup(995031094);
                    Shift shift = (Shift) this.secondary;
                    // The action is rebuilt whenever changedInstance(shift) reports a change, so a click never
                    // acts on a previous shift.
                    boolean shiftChanged = composer2.changedInstance(shift);
                    Object remembered2 = composer2.rememberedValue();
                    if (shiftChanged || remembered2 == Composer.Companion.getEmpty()) {
                        // The action pairs the shift with the state in primary.
                        // ShiftSelectAction's kind 1 decides what a click does with them.
                        remembered2 = new ShiftSelectAction(shift, (MutableState) this.primary, 1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 onClick = (Function0) remembered2;
                    composer2.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, ShiftSingletons.deleteButtonLambda, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Column holding one or two buttons
                    Modifier.Companion companion = Modifier.Companion;
                    // Top arrangement with start alignment stacks the buttons from the top,
                    // against the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                    // The key hash, locals and modifier are read before the node is opened, and
                    // the setters below apply them to whichever node is current.
                    int keyHash = composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer3, companion);
                    Function0 composeNodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // The node is created while inserting through createNode(...) and reused otherwise
                    // through useNode(). The same measure-policy, locals, key and modifier setters then
                    // run after either path.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(composeNodeConstructor);
                    } else {
                        composer3.useNode();
                    }
                    ComposeHelpers.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeHelpers.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 composeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // keyHash is written only when inserting or when the stored value differs from it,
                    // so an unchanged key is not rewritten.
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeSetter.applyCompositeKeyHash(keyHash, composer3, keyHash, composeSetter);
                    }
                    ComposeHelpers.set(composer3, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // The first button always runs the Function0 in secondary, with the
                    // edit-cancel label.
                    ButtonKt.TextButton((Function0) this.secondary, null, false, null, null, null, null, null, null, ShiftSingletonsB.editCancelLambda, composer3, 805306368, 510);
                    // Each startReplaceGroup(...) here is closed by exactly one endReplaceGroup(), and the
                    // final endNode() closes the node opened with startReusableNode(). A new conditional emit must keep this
                    // pairing.
                    composer3.startReplaceGroup(1055215468);
                    Function0 secondAction = (Function0) this.primary;
                    // A null primary leaves only the cancel button. The replace group is still
                    // opened and closed, so the slot layout stays the same either way.
                    if (secondAction != null) {
                        ButtonKt.TextButton(secondAction, null, false, null, null, null, null, null, null, ShiftSingletonsB.editDeleteLambda, composer3, 805306368, 510);
                    }
                    composer3.endReplaceGroup();
                    composer3.endNode();
                }
                return Unit.INSTANCE;
            // Same column as kind 2, but the second button deletes a hospital and is built here
            // from SettingsActions kind 4 instead of being passed in.
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    Modifier.Companion companion2 = Modifier.Companion;
                    MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer4, 0);
                    int keyHash2 = composer4.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer4.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer4, companion2);
                    Function0 composeNodeConstructor2 = ComposeUiNode.Companion.getConstructor();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(composeNodeConstructor2);
                    } else {
                        composer4.useNode();
                    }
                    ComposeHelpers.set(composer4, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy2);
                    ComposeHelpers.set(composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
                    Function2 composeSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Same key-hash rule as kind 2: it is rewritten only when inserting or when
                    // the stored value differs.
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(keyHash2))) {
                        ComposeSetter.applyCompositeKeyHash(keyHash2, composer4, keyHash2, composeSetter2);
                    }
                    ComposeHelpers.set(composer4, ComposeUiNode.Companion.getSetModifier(), modifier2);
                    // secondary serves twice: as the cancel action here, and as the callback the
                    // delete action runs after removing the hospital.
                    ButtonKt.TextButton((Function0) this.secondary, null, false, null, null, null, null, null, null, ComposableSingletons.hospitalCancelLambda, composer4, 805306368, 510);
                    composer4.startReplaceGroup(1665402956);
                    // A null or preset hospital gets only the cancel button. The inner replace
                    // group exists only when the delete button is drawn.
                    Hospital hospital = (Hospital) this.primary;
                    // Only hospitals the user added can be deleted
                    if (hospital != null && !hospital.isPreset) {
                        composer4.startReplaceGroup(1665405599);
                        Function0 onPrimary = (Function0) this.secondary;
                        // The non-short-circuit | makes both changed(...) calls run every time.
                        boolean changed = composer4.changed(hospital) | composer4.changed(onPrimary);
                        Object remembered3 = composer4.rememberedValue();
                        if (changed || remembered3 == Composer.Companion.getEmpty()) {
                            // SettingsActions kind 4 removes this hospital from the store,
                            // re-registers geofences and then calls onPrimary. Both values are
                            // therefore keys for the remembered action.
                            remembered3 = new SettingsActions(hospital, 4, onPrimary);
                            composer4.updateRememberedValue(remembered3);
                        }
                        Function0 onDelete = (Function0) remembered3;
                        composer4.endReplaceGroup();
                        ButtonKt.TextButton(onDelete, null, false, null, null, null, null, null, null, ComposableSingletons.deleteLambda, composer4, 805306368, 510);
                    }
                    composer4.endReplaceGroup();
                    composer4.endNode();
                }
                return Unit.INSTANCE;
            // Serves kind 4 from the two-state constructor: an explanatory caption, then the
            // identifier field, then the password field.
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    Modifier.Companion companion3 = Modifier.Companion;
                    MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer5, 0);
                    int keyHash3 = composer5.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = composer5.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer5, companion3);
                    Function0 composeNodeConstructor3 = ComposeUiNode.Companion.getConstructor();
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(composeNodeConstructor3);
                    } else {
                        composer5.useNode();
                    }
                    ComposeHelpers.set(composer5, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy3);
                    ComposeHelpers.set(composer5, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap3);
                    Function2 composeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(keyHash3))) {
                        ComposeSetter.applyCompositeKeyHash(keyHash3, composer5, keyHash3, composeSetter3);
                    }
                    ComposeHelpers.set(composer5, ComposeUiNode.Companion.getSetModifier(), modifier3);
                    // The caption is plain text only. This body stores nothing itself and only
                    // binds the two fields to their states.
                    Text.render("Stored encrypted on this phone only (Android Keystore). Used solely to fill the GarmeRex duty-hours form in front of you.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleCopy.copy(ThemeColors.captionStyle, ThemeColors.mutedColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer5, 6, 0, 65534);
                    SpacerKt.Spacer(ModifierFactory.height(companion3, 10), composer5, 0);
                    // The field shows whatever identifierState holds on this run. The remembered
                    // ViewModelUpdater is its change callback.
                    MutableState identifierState = (MutableState) this.primary;
                    String identifier = (String) identifierState.getValue();
                    composer5.startReplaceGroup(54975964);
                    // emptySlot is read once and reused for both remember checks below.
                    Object remembered4 = composer5.rememberedValue();
                    Object emptySlot = Composer.Companion.getEmpty();
                    if (remembered4 == emptySlot) {
                        // Remembered without keys, like the password callback, so each callback
                        // keeps the state object it was first built with.
                        remembered4 = new ViewModelUpdater(identifierState, 9);
                        composer5.updateRememberedValue(remembered4);
                    }
                    Function1 onIdentifierChange = (Function1) remembered4;
                    composer5.endReplaceGroup();
                    TextFieldKt.TextField(identifier, onIdentifierChange, null, false, false, null, ComposableSingletons.usernameLabelLambda, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer5, 1572912, 0, 0, 8388540);
                    // A spacer of height 8 separates the two fields, shorter than the 10 after the
                    // caption.
                    SpacerKt.Spacer(ModifierFactory.height(companion3, 8), composer5, 0);
                    MutableState passwordState = (MutableState) this.secondary;
                    String password = (String) passwordState.getValue();
                    composer5.startReplaceGroup(54982716);
                    Object remembered5 = composer5.rememberedValue();
                    if (remembered5 == emptySlot) {
                        remembered5 = new ViewModelUpdater(passwordState, 10);
                        composer5.updateRememberedValue(remembered5);
                    }
                    Function1 onPasswordChange = (Function1) remembered5;
                    composer5.endReplaceGroup();
                    // This differs from the identifier field only in the state, the callback, the
                    // label, the PasswordVisualTransformation argument and the final mask.
                    TextFieldKt.TextField(password, onPasswordChange, null, false, false, null, ComposableSingletons.passwordLabelLambda, null, null, null, null, null, null, false, new PasswordVisualTransformation(), null, null, false, 0, 0, null, null, null, composer5, 1572912, 0, 0, 8372156);
                    // Closes the node opened by startReusableNode(). Both replace groups inside
                    // were already closed, so the slot structure balances.
                    composer5.endNode();
                }
                return Unit.INSTANCE;
        }
    }
}
