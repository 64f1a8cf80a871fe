package app.dashboard;

import F.r2_2;

import app.compliance2.ComplianceResult;

import components.MaterialSurfaces;

import app.garmerex.ReasonCode;

import app.norsania.ui.AbstractDecoder;

import java.util.Arrays;

import r.Q_2;

/** Weekly hours summary item and the reason picker button label. */
public final class HoursWarningContent implements U2.f_2 {
    public final Object $hoursPreview;

    public final int $r8$classId;

    public HoursWarningContent(int i, Object obj) {
        this.$r8$classId = i;
        this.$hoursPreview = obj;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                s.c_2 item = (s.c_2) obj;
                I.p_2 $composer = (I.p_2) obj2;
                int $changed = ((Number) obj3).intValue();
                V2.i_2.e(item, "$this$item");
                if (($changed & 17) != 16 || !$composer.y()) {
                    // isCompliant holds hadDayOff. isCompliant2 is the overall result.
                    ComplianceResult preview = (ComplianceResult) this.$hoursPreview;
                    double weeklyHours = preview.weeklyHours;
                    Double dailyHours = preview.longestShift;
                    // A null longestShift counts as 0 hours, both for display and for every check.
                    double dailyHours2 = dailyHours != null ? dailyHours.doubleValue() : 0.0d;
                    double weeklyHours2 = preview.weeklyHours;
                    boolean isCompliant = preview.hadDayOff;
                    // Compliant only when weekly hours are at most 80, the longest shift is at
                    // most 28 and there was a day off. Exactly 80.0 or 28.0 still passes.
                    boolean isCompliant2 = true ^ ((weeklyHours2 > 80.0d ? 1 : (weeklyHours2 == 80.0d ? 0 : -1)) > 0 || ((dailyHours != null ? dailyHours.doubleValue() : 0.0d) > 28.0d ? 1 : ((dailyHours != null ? dailyHours.doubleValue() : 0.0d) == 28.0d ? 0 : -1)) > 0 || !isCompliant);
                    J2.c_2 warningsList = new J2.c_2(10);
                    // Warnings are added in the order weekly, shift, day off. %.1f shows 82.34 as
                    // "82.3h", with the decimal separator of the default locale.
                    if (weeklyHours2 > 80.0d) {
                        String string$iv = String.format("Over 80h this week (%.1fh)", Arrays.copyOf(new Object[]{Double.valueOf(weeklyHours2)}, 1));
                        warningsList.add(string$iv);
                    }
                    if ((dailyHours != null ? dailyHours.doubleValue() : 0.0d) > 28.0d) {
                        String string$iv2 = String.format("Shift over 28h (%.1fh)", Arrays.copyOf(new Object[]{Double.valueOf(dailyHours != null ? dailyHours.doubleValue() : 0.0d)}, 1));
                        warningsList.add(string$iv2);
                    }
                    if (!isCompliant) {
                        warningsList.add("No day off this week");
                    }
                    J2.c_2 warnings = MaterialSurfaces.build(warningsList);
                    int shifts = preview.shiftsThisWeek;
                    AbstractDecoder.HoursSummary(weeklyHours, dailyHours2, shifts, isCompliant2, warnings, $composer, 0);
                } else {
                    $composer.M();
                }
                return H2.A_2.a;
            default:
                Q_2 $this$OutlinedButton = (Q_2) obj;
                I.p_2 $composer2 = (I.p_2) obj2;
                int $changed2 = ((Number) obj3).intValue();
                V2.i_2.e($this$OutlinedButton, "$this$OutlinedButton");
                if (($changed2 & 17) != 16 || !$composer2.y()) {
                    ReasonCode reason = (ReasonCode) this.$hoursPreview;
                    // Shows the placeholder when there is no reason, and also when the reason's
                    // label is null.
                    String text = reason != null ? reason.label : null;
                    if (text == null) {
                        text = "Pick a reason";
                    }
                    r2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.M();
                }
                return H2.A_2.a;
        }
    }
}
