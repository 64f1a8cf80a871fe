/*
 * Draws the hours figure as content inside other composables; ShiftCard builds kind 1 with the
 * worked hours as the centre of its progress ring. Each branch first runs the skip test on the
 * changed argument. Kind 0 then emits one Text. Every other kind opens one layout node and sets
 * its measure policy, composition locals, key hash and modifier on it. It then emits two Text
 * calls into that node and closes it.
 */
package app.dashboard;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.norsania.submit.Text;

import graphics.Colors;

import helpers.ComposeSetter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import runtime.ComposeHelpers;

import text.TextStyleCopy;

import theme.ThemeColors;

/**
 * Kind picks one of three forms for the hours figure: 0 is plain text to one decimal, 1 is a centred
 * column with "of 80h" under the figure, and any other kind the same with "/ 80h" in the emphasis style.
 */
public final class HoursLambda implements Function2 {
    public final int kind;
    public final double hours;

    /**
     * Arguments come as hours, then kind.
     */
    public HoursLambda(double hours, int kind) {
        this.kind = kind;
        this.hours = hours;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // When the low two bits of changed equal 2 and composer.getSkipping() holds, nothing is
                    // drawn and composer.skipToGroupEnd() is called instead.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Formatting uses the default locale, so 37.26 gives 37.3, or 37,3 where
                        // the decimal separator is a comma. Colors.white is passed into a copy of
                        // the title style.
                        Text.render(String.format("%.1f", hours), null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyleCopy.copy(ThemeColors.titleStyle, Colors.white, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0,
                                65534);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    // With changed 2 and a skipping composer, nothing is redrawn. With changed 3,
                    // or 2 while not skipping, the column is built again.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                        Modifier.Companion companion = Modifier.Companion;
                        // Children are stacked from the top and centred horizontally.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                        // The key hash, the composition locals and the materialized modifier are
                        // read before the node is opened. Each is then applied to that node
                        // through the setters below.
                        int compoundKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // Every startReusableNode() in this class is followed by exactly one endNode() in
                        // the same branch. Keep that count when editing.
                        if (composer.getInserting()) {
                            // A new node is built only while the composer is inserting. On
                            // recomposition, useNode reuses the node already in the slot table.
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written when the node is new or the remembered value
                        // differs. An unchanged hash is left alone.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            ComposeSetter.applyCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, keyHashSetter);
                        }
                        ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                        // No decimals are shown, so 79.6 gives 80 and 0.4 gives 0.
                        Text.render(String.format("%.0f", hours), null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeColors.titleStyle, composer, 0, 0, 65534);
                        // The caption sits under the figure because the column policy stacks
                        // children top to bottom.
                        Text.render("of 80h", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ThemeColors.captionStyle, composer, 6, 0, 65534);
                        // Closes the column node opened above, so later siblings are emitted
                        // outside it.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                        Modifier.Companion companion = Modifier.Companion;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                        int compoundKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, locals, key hash and modifier are set in the same
                        // order as in kind 1.
                        ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            ComposeSetter.applyCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, keyHashSetter);
                        }
                        ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                        // Same layout as kind 1, but in the emphasis style and with 1572864
                        // passed where kind 1 passes 0.
                        Text.render(String.format("%.0f", hours), null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeColors.emphasisStyle, composer, 0, 1572864,
                                65534);
                        // The caption keeps the caption style. Only the figure switches to the
                        // emphasis style.
                        Text.render("/ 80h", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ThemeColors.captionStyle, composer, 6, 1572864, 65534);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
