/*
 * Renders one date's group of shifts in the schedule list. The non-zero kind is a lazy-list item
 * that draws a card and hands it a kind-0 copy of this class built from the same date, formatters,
 * list and selection state. The kind-0 copy fills the card's column with the formatted date, then
 * one clickable row per shift. Each row shows hospital name and time range in a weighted column,
 * followed by either an ACTIVE pill or an hours figure, and tapping a finished shift writes it
 * into the shared selection state.
 */
package app.shift;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.norsania.submit.Text;

import com.telronix.norsania.data.Shift;

import components.MaterialSurfaces;

import graphics.Colors;

import helpers.ComposeSetter;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import runtime.ComposeHelpers;

import text.TextStyleCopy;

import theme.ThemeColors;

import ui.ModifierFactory;

/**
 * Card listing the shifts of one date: kind 0 is the card body, any other kind wraps it
 * in a card for a lazy-list item.
 */
public final class ShiftListContent2 implements Function3 {
    /**
     * 0 draws the card body; every other value draws the lazy-list item that wraps the body in a
     * card.
     */
    public final int kind;

    public final LocalDate date;
    public final DateTimeFormatter dateFormatter;
    /**
     * Read as Shift elements in list order; an empty list leaves the card with the date heading
     * only.
     */
    public final ArrayList shifts;
    /**
     * Shared selection state; the remembered ShiftSelectAction of kind 0 writes the tapped shift
     * into it.
     */
    public final MutableState shiftState;
    /**
     * Used for both ends of the time range, so arrival and departure are shown in the same format.
     */
    public final DateTimeFormatter timeFormatter;

    public ShiftListContent2(LocalDate date, DateTimeFormatter dateFormatter, ArrayList shifts, MutableState shiftState, DateTimeFormatter timeFormatter, int kind) {
        this.kind = kind;
        this.date = date;
        this.dateFormatter = dateFormatter;
        this.shifts = shifts;
        this.shiftState = shiftState;
        this.timeFormatter = timeFormatter;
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
                // composer may skip; any other combination redraws the heading and every row.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The heading is this item's date passed through dateFormatter and drawn with
                    // headerStyle above all rows.
                    String dateString = this.date.format(this.dateFormatter);
                    Intrinsics.checkNotNullExpressionValue(dateString, "format(...)");
                    Text.render(dateString, null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        ThemeColors.headerStyle,
                        composer, 0, 1572864, 65534);
                    for (Shift shift : (ArrayList<Shift>) shifts) {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // A spacer of height 6 comes before every row, the first included, so the
                        // heading and the first row are also separated.
                        SpacerKt.Spacer(ModifierFactory.height(modifierCompanion, 6), composer, 0);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                        // only finished shifts can be selected
                        boolean enabled = shift.departureMillis != null;
                        composer.startReplaceGroup(-1356978860);
                        // The select handler is remembered per row and rebuilt when
                        // changedInstance sees a different shift object, so a row does not keep a
                        // handler that selects a shift it no longer shows.
                        boolean changed = composer.changedInstance(shift);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == Composer.Companion.getEmpty()) {
                            cached = new ShiftSelectAction(shift, shiftState, 0);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 onSelect = (Function0) cached;
                        composer.endReplaceGroup();
                        // For an active shift enabled is false, so taps on the row are ignored and
                        // the selection state keeps its current value.
                        Modifier clickModifier = ModifierFactory.clickable(fillWidth, enabled, null, onSelect, 6);

                        // Row node: created while the composer inserts and reused otherwise;
                        // measure policy and composition locals are set on every pass, the
                        // composite key hash only on insert or when the remembered hash differs,
                        // and the materialised modifier last.
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                        int hashCode = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, clickModifier);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeHelpers.set(composer, setMeasurePolicy, rowMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeHelpers.set(composer, setLocalMap, localMap);
                        Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            ComposeSetter.applyCompositeKeyHash(hashCode, composer, hashCode, setCompoundKey);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeHelpers.set(composer, setModifier, materializeModifier);
                        // The column gets weight 1 with fill, so it takes the row width left over
                        // after the trailing pill or hours text.
                        Modifier weighted = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1f, true);
                        MeasurePolicy colMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int hashCode2 = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer, weighted);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, setMeasurePolicy, colMeasurePolicy);
                        ComposeHelpers.set(composer, setLocalMap, localMap2);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                            ComposeSetter.applyCompositeKeyHash(hashCode2, composer, hashCode2, setCompoundKey);
                        }
                        ComposeHelpers.set(composer, setModifier, materializeModifier2);
                        TextStyle bodyTextStyle = ThemeColors.bodyStyle;
                        Text.render(shift.hospitalName, null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, bodyTextStyle, composer,
                                0, 1572864, 65534);
                        // Both ends are converted with the system default zone at draw time, so
                        // the shown times follow the device's current zone.
                        Instant arrivalInstant = shift.getArrivalInstant();
                        ZoneId arrivalZone = ZoneId.systemDefault();
                        Intrinsics.checkNotNullExpressionValue(arrivalZone, "systemDefault(...)");
                        DateTimeFormatter formatter = this.timeFormatter;
                        String startTimeFormatted = arrivalInstant.atZone(arrivalZone).format(formatter);
                        Instant departureInstant = shift.getDepartureInstant();
                        String endTimeFormatted;
                        if (departureInstant != null) {
                            ZoneId departureZone = ZoneId.systemDefault();
                            Intrinsics.checkNotNullExpressionValue(departureZone, "systemDefault(...)");
                            endTimeFormatted = departureInstant.atZone(departureZone).format(formatter);
                            if (endTimeFormatted == null)
                                endTimeFormatted = "now";
                        } else {
                            // A shift with no departure instant ends its range in the word now, so
                            // the line reads start time, a dash, then now.
                            endTimeFormatted = "now";
                        }
                        String timeRange = startTimeFormatted + " – " + endTimeFormatted;
                        // The time range uses captionStyle recoloured with mutedColor, keeping it
                        // below the hospital name in emphasis.
                        TextStyle metaStyle = TextStyleCopy.copy(ThemeColors.captionStyle, ThemeColors.mutedColor, 0L, null, null, 0L, 0L, null, null, 16777214);
                        Text.render(timeRange, null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, metaStyle, composer,
                                0, 0, 65534);
                        // Closes the column node; the row node stays open so the pill or hours
                        // text becomes its second child.
                        composer.endNode();
                        // An active shift gets the ACTIVE pill in place of an hours figure. The
                        // two branches use different group keys.
                        if (shift.departureMillis == null) {
                            composer.startReplaceGroup(-514647808);
                            long activeColor = ThemeColors.activeColor;
                            // The pill background is activeColor at alpha 0.15 and its text is
                            // full-strength activeColor.
                            MaterialSurfaces.Pill("ACTIVE", Colors.copy(activeColor, 0.15f), activeColor, composer, 438);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-514515872);
                            // The value from Shift.hoursSinceArrival is formatted with one decimal
                            // in the default locale, so 8 hours shows as 8.0h and 7.96 also rounds
                            // to 8.0h; some locales print a comma instead of a point.
                            Object[] hoursArgs = new Object[]{Double.valueOf(Shift.hoursSinceArrival(shift))};
                            String hoursText = String.format("%.1fh", Arrays.copyOf(hoursArgs, 1));
                            // The hours figure reuses bodyStyle with accentColor as its colour.
                            TextStyle hoursStyle = TextStyleCopy.copy(bodyTextStyle, ThemeColors.accentColor, 0L, null, null, 0L, 0L, null, null, 16777214);
                            Text.render(hoursText, null, 0L, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, hoursStyle, composer, 0, 0, 65534);
                            composer.endReplaceGroup();
                        }
                        // Closes this shift's row node; every loop pass must open and close both
                        // the row and the column so the next row starts at the card's column
                        // level.
                        composer.endNode();
                    }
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
                    // The card body is a remembered kind-0 copy with the same date, formatters,
                    // list and state, so the card shows exactly this item's shifts.
                    MaterialSurfaces.DTCard(null, (Function3) ComposableLambdaKt.rememberComposableLambda(584207618, true, new ShiftListContent2(this.date, this.dateFormatter, shifts, shiftState, timeFormatter, 0), composer, 54), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
