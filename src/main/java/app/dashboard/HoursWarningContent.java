/*
 * Renders one of two small composable bodies, chosen by kind, from a single captured content
 * value. Kind 0 turns a ComplianceResult into a week summary card: it checks the week against an
 * 80-hour weekly limit, a 28-hour single-shift limit and the need for a day off, and builds one
 * warning string per failed check. Any other kind renders a button label from a ReasonCode that
 * may be null. Both bodies skip their work when Compose reports that nothing changed.
 */
package app.dashboard;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.compliance2.ComplianceResult;

import app.norsania.submit.Text;

import app.garmerex.ReasonCode;

import app.norsania.ui.AbstractDecoder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Weekly hours summary item and the reason picker button label. */
public final class HoursWarningContent implements Function3 {
    /**
     * Holds a ComplianceResult for kind 0 and a ReasonCode, possibly null, for any other kind. A
     * value of the wrong type fails with ClassCastException when it is cast.
     */
    public final Object content;

    public final int kind;

    public HoursWarningContent(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The body is skipped only when (changed & 17) == 16 and the composer is skipping.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // hadDayOff holds preview.hadDayOff. isCompliant is the overall result.
                    ComplianceResult preview = (ComplianceResult) this.content;
                    double weeklyHours = preview.weeklyHours;
                    Double longestShift = preview.longestShift;
                    // A missing longest shift counts as 0.0 hours, so it can never raise the shift
                    // warning.
                    double longestHours = longestShift != null ? longestShift.doubleValue() : 0.0d;
                    double weeklyHours2 = preview.weeklyHours;
                    boolean hadDayOff = preview.hadDayOff;
                    // Compliant only when weekly hours are at most 80, the longest shift is at
                    // most 28 and a day off was taken. For example, 82.5h with a 24h shift and a
                    // day off gives false and one warning.
                    boolean isCompliant = !(weeklyHours2 > 80.0d || longestHours > 28.0d || !hadDayOff);
                    ListBuilder warningsList = new ListBuilder(10);
                    if (weeklyHours2 > 80.0d) {
                        // String.format uses the default locale, so the decimal separator can
                        // vary. For example, 82.5 gives "Over 80h this week (82.5h)".
                        String weeklyWarning = String.format("Over 80h this week (%.1fh)", weeklyHours2);
                        warningsList.add(weeklyWarning);
                    }
                    if (longestHours > 28.0d) {
                        String shiftWarning = String.format("Shift over 28h (%.1fh)", longestHours);
                        warningsList.add(shiftWarning);
                    }
                    if (!hadDayOff) {
                        warningsList.add("No day off this week");
                    }
                    ListBuilder warnings = (ListBuilder) CollectionsKt.build(warningsList);
                    int shifts = preview.shiftsThisWeek;
                    // weeklyHours and weeklyHours2 read the same field, so the card and the checks
                    // always agree.
                    AbstractDecoder.WeekSummaryCard(weeklyHours, longestHours, shifts, isCompliant, warnings, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope buttonScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    ReasonCode reason = (ReasonCode) this.content;
                    // A null reason and a reason with a null label both fall back to the "Pick a
                    // reason" placeholder.
                    String text = reason != null ? reason.label : null;
                    if (text == null) {
                        text = "Pick a reason";
                    }
                    Text.render(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
