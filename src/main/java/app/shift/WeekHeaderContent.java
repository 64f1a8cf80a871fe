/*
 * Draws the header item at the top of the weekly schedule list. A padded column holds the WEEK OF
 * label for the captured date and then a row with the Schedule title, a weighted spacer and, when
 * the streak is at least two, a streak pill. Each layout node is opened with the same
 * create-or-reuse steps, and the nodes are closed in reverse order at the end.
 */
package app.shift;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.norsania.submit.Text;

import components.MaterialSurfaces;

import graphics.Colors;

import helpers.ComposeSetter;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import runtime.ComposeHelpers;

import theme.ThemeColors;

import ui.ModifierFactory;

/**
 * Week header item: the "WEEK OF" label, the "Schedule" title and, from a streak of two on, a streak pill.
 */
public final class WeekHeaderContent implements Function3 {
    /**
     * Only the month and day reach the label; the year is not shown.
     */
    public final LocalDate date;
    /**
     * Below 2 no pill is drawn; from 2 on the pill shows the number followed by wk streak, so 3
     * gives 3 wk streak.
     */
    public final int streak;

    public WeekHeaderContent(LocalDate date, int streak) {
        this.date = date;
        this.streak = streak;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Only the value 16 in bits 0 and 4 (bit 4 set, bit 0 clear), together with a true
        // composer.getSkipping(), skips building. Every other combination draws the whole header.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Only the outer column is padded; the inner row is built from the plain Modifier.
            Modifier paddedModifier = ModifierFactory.padding(modifierCompanion, 0.0f, 8, 0.0f, 13);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Column node: created while the composer inserts and reused otherwise; measure policy
            // and composition locals are set on every pass, the composite key hash only on insert
            // or when the remembered hash differs, and the modifier last.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(composer, setLocalMap, localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeSetter.applyCompositeKeyHash(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(composer, setModifier, materializeModifier);
            // Pattern MMM d with Locale.US gives an English three-letter month and a day without a
            // leading zero, and upper-casing with the root locale then capitalises the month, so
            // the label is WEEK OF, an upper-case month and a day number.
            DateTimeFormatter weekFormatter = DateTimeFormatter.ofPattern("MMM d", Locale.US);
            String weekDate = date.format(weekFormatter);
            Intrinsics.checkNotNullExpressionValue(weekDate, "format(...)");
            String upperCase = weekDate.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            Text.render("WEEK OF ".concat(upperCase), null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null,
                ThemeColors.labelStyle,
                composer, 0, 1572864, 65534);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The row is vertically centred so the title and the smaller pill line up, and it sits
            // inside the column below the label.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int hashCode2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, setMeasurePolicy, rowPolicy);
            ComposeHelpers.set(composer, setLocalMap, localMap2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                ComposeSetter.applyCompositeKeyHash(hashCode2, composer, hashCode2, setCompositeKeyHash);
            }
            ComposeHelpers.set(composer, setModifier, materializeModifier2);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextStyle titleStyle = ThemeColors.titleStyle;
            Text.render("Schedule", null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null,
                titleStyle, composer, 6, 1572864, 65534);
            // The weighted spacer takes all leftover width, keeping the title at the start and
            // pushing the pill to the row's end.
            SpacerKt.Spacer(rowScope.weight(modifierCompanion, 1f, true), composer, 0);
            composer.startReplaceGroup(-1592001094);
            int weeks = this.streak;
            // The replace group opens whether or not the pill is drawn, so a streak falling below
            // 2 only empties this group and leaves the nodes around it in place.
            if (weeks >= 2) {
                long highlight = ThemeColors.highlightColor;
                // The pill background is highlightColor at alpha 0.16 and its text is
                // full-strength highlightColor.
                MaterialSurfaces.Pill(weeks + " wk streak", Colors.copy(highlight, 0.16f), highlight, composer, 432);
            }
            // These three calls pair, innermost first, with the startReplaceGroup(-1592001094) call, the row
            // set-up and the column set-up. Dropping or reordering one leaves them unbalanced.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
