/*
 * Immutable value holding a week's total hours, its longest shift and the limit violations found;
 * equality and hashing cover all three fields, so results can be compared or kept in hash-based
 * collections.
 */
package app.garmerex;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Weekly-limit check outcome. */
public final class GateResult {
    public final double weeklyHours;
    public final double longestShift;
    /** A plain List, so Java and Kotlin callers can pass one. */
    public final List<String> violations;

    public GateResult(double weeklyHours, double longestShift, List<String> violations) {
        // Only the list is null-checked; the two doubles are primitives.
        Intrinsics.checkNotNullParameter(violations, "violations");
        this.weeklyHours = weeklyHours;
        this.longestShift = longestShift;
        this.violations = violations;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GateResult)) {
            return false;
        }
        GateResult result = (GateResult) other;
        // Double.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from -0.0,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.weeklyHours, result.weeklyHours) != 0) {
            return false;
        } else if (Double.compare(this.longestShift, result.longestShift) != 0) {
            return false;
        } else {
            return Intrinsics.areEqual(this.violations, result.violations);
        }
    }

    @Override
    public final int hashCode() {
        int weeklyHash = Double.hashCode(this.weeklyHours);
        int longestHash = Double.hashCode(this.longestShift);
        // Combines the three hashes as (a * 31 + b) * 31 + c in field order.
        return (weeklyHash * 31 + longestHash) * 31 + this.violations.hashCode();
    }

    @Override
    public final String toString() {
        return "GateResult(weeklyHours=" + this.weeklyHours + ", longestShift=" + this.longestShift + ", violations=" + this.violations + ")";
    }
}
