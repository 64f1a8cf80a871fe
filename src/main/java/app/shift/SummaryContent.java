/*
 * Draws the weekly hours summary card in a lazy list. The non-zero kind is the list item that
 * opens a card and gives it a kind-0 copy built from the same hours and week-offset state. The
 * kind-0 body lays out one row: a previous-week icon button, a weighted spacer, a progress ring
 * filled by hours out of 80 with the hours shown inside, another weighted spacer, and a next-week
 * icon button. Both buttons act on the shared week-offset state through remembered handlers.
 */
package app.shift;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.dashboard.HoursLambda;
import app.ui.lambdas.ActionHandler;

import components.MaterialSurfaces;

import helpers.ComposeSetter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import runtime.ComposeHelpers;

import theme.ThemeColors;

/**
 * Hours summary: kind 0 is the card body (two buttons around the progress ring),
 * any other kind wraps it in a card for a lazy-list item.
 */
public final class SummaryContent implements Function3 {
    /**
     * 0 draws the row body; any other value draws the lazy-list item that wraps the body in a
     * card.
     */
    public final int kind;

    /** Displayed hours. */
    public final double hours;
    /**
     * Shared week offset; the previous-week handler is built from it with kind 4 and the next-week
     * handler with kind 5.
     */
    public final MutableIntState weekOffset;

    public SummaryContent(double hours, MutableIntState weekOffset, int kind) {
        this.kind = kind;
        this.hours = hours;
        this.weekOffset = weekOffset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$DTCard");
                // The body is skipped only when bits 0 and 4 of the changed flags read 16 and the
                // composer may skip.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Row node set-up: the node is created while inserting and reused otherwise,
                    // the composite key hash is reapplied only on insert or when the remembered
                    // hash differs, and the endNode after the next-week button closes it.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
                    ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        ComposeSetter.applyCompositeKeyHash(hashCode, composer, hashCode, setCompositeKeyHash);
                    }
                    ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), materializeModifier);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    composer.startReplaceGroup(-1591992340);
                    // The handler is created only when the slot read back is the empty marker, and
                    // it is then stored with updateRememberedValue. Later passes reuse that first instance and the
                    // state it captured. The next-week handler below works the same way.
                    Object previousAction = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    MutableIntState state = this.weekOffset;
                    if (previousAction == empty) {
                        previousAction = new ActionHandler(state, 4);
                        composer.updateRememberedValue(previousAction);
                    }
                    Function0 onPrevious = (Function0) previousAction;
                    composer.endReplaceGroup();
                    // The previous-week button comes before the ring and the next-week button
                    // after it, with identical rowScope.weight(..., 1f, true) elements on each side of the
                    // ring.
                    IconButtonKt.IconButton(onPrevious, null, false, null, null, ShiftSingletons.previousWeekLambda, composer, 196614, 30);
                    SpacerKt.Spacer(rowScope.weight(modifierCompanion, 1f, true), composer, 0);
                    double hoursWorked = this.hours;
                    // Progress is hours over 80 with no clamping here: 40 h gives 0.5, 80 h gives
                    // 1.0 and 100 h gives 1.25, and the same fraction picks the ring colour
                    // through colorForFraction.
                    float progress = (float) (hoursWorked / 80.0);
                    // The ring's inner content is a remembered HoursLambda of kind 2 that gets the
                    // unrounded hours, not the fraction.
                    MaterialSurfaces.ProgressRing(progress, ThemeColors.colorForFraction(progress), 76, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(-513645256, true, new HoursLambda(hoursWorked, 2), composer, 54), composer, 24960, 8);
                    SpacerKt.Spacer(rowScope.weight(modifierCompanion, 1f, true), composer, 0);
                    composer.startReplaceGroup(-1591964245);
                    Object nextAction = composer.rememberedValue();
                    if (nextAction == empty) {
                        nextAction = new ActionHandler(state, 5);
                        composer.updateRememberedValue(nextAction);
                    }
                    Function0 onNext = (Function0) nextAction;
                    composer.endReplaceGroup();
                    IconButtonKt.IconButton(onNext, null, false, null, null, ShiftSingletons.nextWeekLambda, composer, 196614, 30);
                    // Closes the row node; it has to come after the next-week button so both
                    // buttons, the spacers and the ring are children of the same row.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The wrapper is skipped under the same rule as the body: bits 0 and 4 equal to 16
                // and a skipping composer.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The body gets the same hours and week offset, so the wrapped card shows
                    // exactly what this item holds.
                    MaterialSurfaces.DTCard(null, (Function3) ComposableLambdaKt.rememberComposableLambda(515673030, true, new SummaryContent(this.hours, this.weekOffset, 0), composer, 54), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
