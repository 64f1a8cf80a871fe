/*
 * Builds the content of a shift summary card from four captured values: total hours, shift count,
 * longest shift and a list of warning strings. The layout nodes are opened and closed by hand. A
 * row node is opened and gets the ring and a spacer. A column node is opened inside it, and both
 * nodes are closed, innermost first, before the warnings. The warnings therefore sit below the row
 * in the caller's ColumnScope. The ring's centre is a remembered HoursLambda of kind 1, keyed by a
 * fixed integer.
 */
package app.dashboard;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.norsania.submit.Text;

import components.MaterialSurfaces;

import helpers.ComposeSetter;

import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowKt;

import runtime.ComposeHelpers;

import text.TextStyleCopy;

import theme.ThemeColors;

import app.norsania.ui.AbstractDecoder;

import ui.ModifierFactory;

/**
 * The card body is a row: an hours progress ring against 80 hours, then a column with shift count
 * and longest shift; under it one bullet line per warning.
 */
public final class ShiftCard implements Function3 {
    /**
     * Each element is cast to String when drawn, so a non-String element throws
     * ClassCastException. A null list fails at the isEmpty check.
     */
    public final List warnings;
    public final double hoursWorked;
    public final int shiftCount;
    public final double longestHours;

    public ShiftCard(List warnings, double hoursWorked, int shiftCount, double longestHours) {
        this.warnings = warnings;
        this.hoursWorked = hoursWorked;
        this.shiftCount = shiftCount;
        this.longestHours = longestHours;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        ColumnScope scope = (ColumnScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) flagsObj).intValue();
        // The receiver scope must be non-null. It is not used further, because the warnings are
        // emitted straight through the composer.
        Intrinsics.checkNotNullParameter(scope, "$this$DTCard");
        // Drawing is skipped and skipToGroupEnd() called only when bit 0x10 is set, bit 0x01 is
        // clear and composer.getSkipping() holds.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Vertical verticalAlign = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Children are placed from the start and centred vertically, so the ring and the text
            // column line up on their middles.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlign, composer, 48);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            // The same node constructor is used again for the nested column.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The four setters are kept in locals so that the column node can reuse them.
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(composer, measurePolicySetter, rowPolicy);
            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(composer, localsSetter, localMap);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ComposeSetter.applyCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, keyHashSetter);
            }
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(composer, modifierSetter, modifier);
            double hours = this.hoursWorked;
            // Share of the 80-hour limit
            float fraction = (float) (hours / 80.0);
            // The fraction is not clamped here. For example, 60 hours gives 0.75 and 100 hours
            // gives 1.25, and the same value picks the ring colour through colorForFraction.
            MaterialSurfaces.ProgressRing(fraction, ThemeColors.colorForFraction(fraction), 88, 0.0F, (Function2) ComposableLambdaKt.rememberComposableLambda(-275017419, true, new HoursLambda(hours, 1), composer, 54), composer, 24960, 8);
            // Leaves a fixed horizontal gap of 20 between the ring and the text column.
            SpacerKt.Spacer(ModifierFactory.width(20), composer, 0);
            // The text column is stacked from the top and start-aligned, unlike the centred column
            // inside the ring.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compoundKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            // This second startReusableNode() and the first are each matched by one of the two
            // endNode() calls below. Keep both counts equal.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, measurePolicySetter, columnPolicy);
            ComposeHelpers.set(composer, localsSetter, localMap2);
            // The column node gets its own key hash, which is compared and written the same way as
            // the row's.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                ComposeSetter.applyCompositeKeyHash(compoundKeyHash2, composer, compoundKeyHash2, keyHashSetter);
            }
            ComposeHelpers.set(composer, modifierSetter, modifier2);
            // The shift count is shown as a plain decimal integer.
            AbstractDecoder.LabelValueText("Shifts", String.valueOf(this.shiftCount), composer, 6);
            // The longest shift is shown with one decimal and an h suffix, so 11.96 gives 12.0h in
            // locales that use a dot.
            AbstractDecoder.LabelValueText("Longest", String.format("%.1fh", longestHours), composer, 6);
            // The first call closes the column and the second closes the row, in reverse of the
            // order they were opened.
            composer.endNode();
            composer.endNode();
            List warningList = warnings;
            // With no warnings, neither the spacer nor any bullet line is drawn.
            if (!warningList.isEmpty()) {
                // A vertical gap of 10 separates the row from the first warning.
                SpacerKt.Spacer(ModifierFactory.height(modifierCompanion, 10), composer, 0);
                ListIterator warningIterator = warningList.listIterator(0);
                while (true) {
                    if (!warningIterator.hasNext()) {
                        break;
                    }
                    // Each warning becomes its own line with a bullet and a space in front.
                    String line = "\u2022 " + (String) warningIterator.next();
                    // A fresh copy of the label style, with the review colour, is built for every
                    // warning line.
                    TextStyle style = TextStyleCopy.copy(ThemeColors.labelStyle, ThemeColors.reviewColor, 0L, null, null, 0L, 0L, null, null, 16777214);
                    Text.render(line, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                            65534);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
