/*
 * Lays out the shift editor's controls inside a Column node that it builds inline: it prepares the
 * node, emits each child in order, then closes the node with endNode. Every text field shows the
 * current value of its MutableState and writes back through a change handler that is remembered
 * once with no keys. The hospital button and the DropdownMenu both use expanded, and both get the
 * same hospitals list and hospitalId state.
 */
package app.shift;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.dashboard.ScheduleSections;
import app.dashboard.StateUpdater;

import app.norsania.submit.DropdownMenu;
import app.norsania.submit.Text;

import app.ui.lambdas.ViewModelUpdater;

import com.telronix.norsania.data.Hospital;

import helpers.ComposeSetter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import runtime.ComposeHelpers;

import theme.ThemeColors;

import ui.ModifierFactory;

/**
 * Add/edit-shift dialog body. It holds a button labelled with the selected hospital's name, the
 * hospital DropdownMenu driven by expanded, then the date, start and end fields, and an optional
 * error line.
 */
public final class ShiftEditorScreen implements Function2 {
    /**
     * Tells whether the hospital DropdownMenu is showing. It is read on every composition and is
     * also the state behind the two StateUpdater handlers.
     */
    public final MutableState<Boolean> expanded;
    public final List<Hospital> hospitals;
    public final MutableState<String> hospitalId;
    public final MutableState<String> dateText;
    public final MutableState<String> startText;
    public final MutableState<String> endText;
    /**
     * A null value hides the error line; any non-null text is shown below the fields in the
     * theme's error color and style.
     */
    public final MutableState<String> errorText;

    public ShiftEditorScreen(MutableState<Boolean> expanded, List<Hospital> hospitals, MutableState<String> hospitalId, MutableState<String> dateText, MutableState<String> startText, MutableState<String> endText, MutableState<String> errorText) {
        this.expanded = expanded;
        this.hospitals = hospitals;
        this.hospitalId = hospitalId;
        this.dateText = dateText;
        this.startText = startText;
        this.endText = endText;
        this.errorText = errorText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same skip rule as the other bodies: low flag bits of 2 together with a skipping composer
        // skip the whole column.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Top arrangement with start alignment stacks the children from the top and lines them
            // up on the leading edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0 composeNodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Opens the node that endNode closes at the end of the body; every child emitted in
            // between belongs to this node.
            composer.startReusableNode();
            // A new node is created only on first insertion; later passes reuse the existing one.
            if (composer.getInserting()) {
                composer.createNode(composeNodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied again only when inserting or when it differs from the
            // remembered value, which avoids a repeat write on most recompositions.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeSetter.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), materializeModifier);
            composer.startReplaceGroup(1055168164);
            Object onClickRef = composer.rememberedValue();
            // One empty sentinel is read here and reused for every remembered slot below.
            Object empty = Composer.Companion.getEmpty();
            MutableState<Boolean> expandedState = this.expanded;
            // Created on first composition and then reused; with no key, it stays bound to the
            // expanded state it was first built with.
            if (onClickRef == empty) {
                onClickRef = new StateUpdater(expandedState, 10);
                composer.updateRememberedValue(onClickRef);
            }
            Function0 onClick = (Function0) onClickRef;
            composer.endReplaceGroup();
            List<Hospital> hospitalList = this.hospitals;
            MutableState<String> hospitalIdState = this.hospitalId;
            // The button's label is HospitalLambdas kind 0. It shows the name of the hospital
            // whose id matches hospitalId, or "Hospital" when none matches.
            ButtonKt.OutlinedButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1983305701, true, new HospitalLambdas(hospitalList, hospitalIdState, 0), composer, 54), composer, 805306374, 510);
            // Read here so that the menu's first argument follows the current expanded value on
            // each recomposition.
            boolean isExpanded = expandedState.getValue();
            composer.startReplaceGroup(1055174885);
            Object onDismissRef = composer.rememberedValue();
            if (onDismissRef == empty) {
                // A separate remembered handler for dismissal, also bound to expanded.
                onDismissRef = new StateUpdater(expandedState, 11);
                composer.updateRememberedValue(onDismissRef);
            }
            Function0 onDismiss = (Function0) onDismissRef;
            composer.endReplaceGroup();
            DropdownMenu.render(isExpanded, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, (Function3) ComposableLambdaKt.rememberComposableLambda(688113496, true, new ScheduleSections(hospitalList, hospitalIdState, expandedState, 3), composer, 54), composer, 48, 48, 2044);
            // One spacing value is used for every gap between controls.
            float spacing = 8;
            SpacerKt.Spacer(ModifierFactory.height(modifierCompanion, spacing), composer, 0);
            MutableState<String> dateTextState = this.dateText;
            String dateValue = dateTextState.getValue();
            composer.startReplaceGroup(1055188542);
            Object onDateChangeRef = composer.rememberedValue();
            if (onDateChangeRef == empty) {
                // Each field's handler is a ViewModelUpdater over that field's own state; the
                // date, start and end fields pass 3, 4 and 5.
                onDateChangeRef = new ViewModelUpdater(dateTextState, 3);
                composer.updateRememberedValue(onDateChangeRef);
            }
            Function1 onDateChange = (Function1) onDateChangeRef;
            composer.endReplaceGroup();
            // The field labels come from static fields of ShiftSingletonsB, so the same lambda
            // objects are passed on every composition.
            TextFieldKt.TextField(dateValue, onDateChange, null, false, false, null, ShiftSingletonsB.dateFieldLambda, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1572912, 0, 0, 8388540);
            SpacerKt.Spacer(ModifierFactory.height(modifierCompanion, spacing), composer, 0);
            MutableState<String> startTextState = this.startText;
            String startValue = startTextState.getValue();
            composer.startReplaceGroup(1055194079);
            Object onStartChangeRef = composer.rememberedValue();
            if (onStartChangeRef == empty) {
                onStartChangeRef = new ViewModelUpdater(startTextState, 4);
                composer.updateRememberedValue(onStartChangeRef);
            }
            Function1 onStartChange = (Function1) onStartChangeRef;
            composer.endReplaceGroup();
            TextFieldKt.TextField(startValue, onStartChange, null, false, false, null, ShiftSingletonsB.startTimeLambda, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1572912, 0, 0, 8388540);
            SpacerKt.Spacer(ModifierFactory.height(modifierCompanion, spacing), composer, 0);
            MutableState<String> endTextState = this.endText;
            String endValue = endTextState.getValue();
            composer.startReplaceGroup(1055199741);
            Object onEndChangeRef = composer.rememberedValue();
            if (onEndChangeRef == empty) {
                onEndChangeRef = new ViewModelUpdater(endTextState, 5);
                composer.updateRememberedValue(onEndChangeRef);
            }
            Function1 onEndChange = (Function1) onEndChangeRef;
            composer.endReplaceGroup();
            TextFieldKt.TextField(endValue, onEndChange, null, false, false, null, ShiftSingletonsB.endTimeLambda, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1572912, 0, 0, 8388540);
            String errorValue = this.errorText.getValue();
            composer.startReplaceGroup(1055202548);
            // The error line is only shown while there is an error
            if (errorValue != null) {
                SpacerKt.Spacer(ModifierFactory.height(modifierCompanion, spacing), composer, 0);
                Text.render(errorValue, null, ThemeColors.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeColors.errorStyle, composer, 384, 1572864, 65530);
            }
            // This sits outside the if so the startReplaceGroup call above is closed on both paths.
            composer.endReplaceGroup();
            // Closes the node opened by startReusableNode; it has to stay after the last child,
            // the optional error text included.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
