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
    public final MutableState<Boolean> $expanded$delegate;
    public final List<Hospital> $hospitals;
    public final MutableState<String> $hospitalId$delegate;
    public final MutableState<String> $dateText$delegate;
    public final MutableState<String> $startText$delegate;
    public final MutableState<String> $endText$delegate;
    public final MutableState<String> $errorText$delegate;

    public ShiftEditorScreen(MutableState<Boolean> mutableState, List<Hospital> list, MutableState<String> mutableState2, MutableState<String> mutableState3, MutableState<String> mutableState4, MutableState<String> mutableState5, MutableState<String> mutableState6) {
        this.$expanded$delegate = mutableState;
        this.$hospitals = list;
        this.$hospitalId$delegate = mutableState2;
        this.$dateText$delegate = mutableState3;
        this.$startText$delegate = mutableState4;
        this.$endText$delegate = mutableState5;
        this.$errorText$delegate = mutableState6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion2 = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContextN = composer.getCurrentCompositionLocalMap();
            Modifier modifierD = ComposedModifierKt.materializeModifier(composer, companion2);
            Function0 composeNodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContextN);
            Function2 composeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeSetter.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, composeSetter);
            }
            ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), modifierD);
            composer.startReplaceGroup(1055168164);
            Object next = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableState<Boolean> mutableState = this.$expanded$delegate;
            // Every callback in this body is built once per slot with no key and reused on later
            // passes. Each keeps the MutableState it was first given.
            if (next == empty) {
                next = new StateUpdater(mutableState, 10);
                composer.updateRememberedValue(next);
            }
            Function0 onClick = (Function0) next;
            composer.endReplaceGroup();
            List<Hospital> list = this.$hospitals;
            MutableState<String> mutableState2 = this.$hospitalId$delegate;
            // The label lambda reads hospitalId on each pass, so it follows the current selection.
            ButtonKt.OutlinedButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1983305701, true, new HospitalLambdas(list, mutableState2, 0), composer, 54), composer, 805306374, 510);
            boolean zBooleanValue = mutableState.getValue();
            composer.startReplaceGroup(1055174885);
            Object next1 = composer.rememberedValue();
            if (next1 == empty) {
                next1 = new StateUpdater(mutableState, 11);
                composer.updateRememberedValue(next1);
            }
            Function0 onDismiss = (Function0) next1;
            composer.endReplaceGroup();
            // onClick and onDismiss both act on expanded, as StateUpdater instances with different
            // codes.
            DropdownMenu.render(zBooleanValue, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, (Function3) ComposableLambdaKt.rememberComposableLambda(688113496, true, new ScheduleSections(list, mutableState2, mutableState, 3), composer, 54), composer, 48, 48, 2044);
            float f = 8;
            SpacerKt.Spacer(ModifierFactory.height(companion2, f), composer, 0);
            MutableState<String> mutableState4 = this.$dateText$delegate;
            // Each field shows its own state and writes back through its own ViewModelUpdater,
            // each with a distinct code.
            String dateValue = mutableState4.getValue();
            composer.startReplaceGroup(1055188542);
            Object next2 = composer.rememberedValue();
            if (next2 == empty) {
                next2 = new ViewModelUpdater(mutableState4, 3);
                composer.updateRememberedValue(next2);
            }
            Function1 onDateChange = (Function1) next2;
            composer.endReplaceGroup();
            TextFieldKt.TextField(dateValue, onDateChange, null, false, false, null, ShiftSingletonsB.dateFieldLambda, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1572912, 0, 0, 8388540);
            SpacerKt.Spacer(ModifierFactory.height(companion2, f), composer, 0);
            MutableState<String> mutableState5 = this.$startText$delegate;
            String startValue = mutableState5.getValue();
            composer.startReplaceGroup(1055194079);
            Object next3 = composer.rememberedValue();
            if (next3 == empty) {
                next3 = new ViewModelUpdater(mutableState5, 4);
                composer.updateRememberedValue(next3);
            }
            Function1 onStartChange = (Function1) next3;
            composer.endReplaceGroup();
            TextFieldKt.TextField(startValue, onStartChange, null, false, false, null, ShiftSingletonsB.startTimeLambda, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1572912, 0, 0, 8388540);
            SpacerKt.Spacer(ModifierFactory.height(companion2, f), composer, 0);
            MutableState<String> mutableState6 = this.$endText$delegate;
            String endValue = mutableState6.getValue();
            composer.startReplaceGroup(1055199741);
            Object next4 = composer.rememberedValue();
            if (next4 == empty) {
                next4 = new ViewModelUpdater(mutableState6, 5);
                composer.updateRememberedValue(next4);
            }
            Function1 onEndChange = (Function1) next4;
            composer.endReplaceGroup();
            TextFieldKt.TextField(endValue, onEndChange, null, false, false, null, ShiftSingletonsB.endTimeLambda, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1572912, 0, 0, 8388540);
            String errorValue = this.$errorText$delegate.getValue();
            composer.startReplaceGroup(1055202548);
            // The error line is only shown while there is an error
            if (errorValue != null) {
                SpacerKt.Spacer(ModifierFactory.height(companion2, f), composer, 0);
                Text.render(errorValue, null, ThemeColors.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeColors.errorStyle, composer, 384, 1572864, 65530);
            }
            // This sits outside the if so the R call above is closed on both paths.
            composer.endReplaceGroup();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
