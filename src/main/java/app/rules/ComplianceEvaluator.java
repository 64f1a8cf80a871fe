package app.rules;

import app.compliance2.ComplianceCalculator;
import app.compliance2.ComplianceResult;
import app.compliance2.DateUtils;

import app.garmerex.GateResult;

import java.util.ArrayList;
import java.util.List;

/** The wizard's ACGME gate: the dashboard's weekly rules and warning texts for a list of shifts. */
public final class ComplianceEvaluator {
    /**
     * Judges the shifts with ComplianceCalculator for the week containing today's duty date (the
     * week the wizard reviews), so the gate and the dashboard's warnings agree.
     */
    public static GateResult evaluate(List shifts) {
        ComplianceResult result = ComplianceCalculator.calculate(ComplianceResult.Companion, new ArrayList(shifts), DateUtils.currentDutyDate());
        // A week with no shifts has no longest shift; it counts as 0 hours.
        double longestShift = result.longestShift != null ? result.longestShift.doubleValue() : 0.0d;
        ArrayList violations = new ArrayList();
        // Same order and texts as the dashboard's warnings; exactly 80.0 or 28.0 still passes.
        if (result.weeklyHours > 80.0d) {
            violations.add(String.format("Over 80h this week (%.1fh)", result.weeklyHours));
        }
        if (longestShift > 28.0d) {
            violations.add(String.format("Shift over 28h (%.1fh)", longestShift));
        }
        if (!result.hadDayOff) {
            violations.add("No day off this week");
        }
        return new GateResult(result.weeklyHours, longestShift, violations);
    }
}
