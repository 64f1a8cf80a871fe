/*
 * Immutable record of one week's compliance figures, with value-based equals, hashCode and
 * toString over all four fields.
 */
package app.compliance2;

import kotlin.jvm.internal.Intrinsics;

public final class ComplianceResult {
    /**
     * A shared ComplianceCalculator instance, usable as the first argument to
     * ComplianceCalculator.calculate.
     */
    public static final ComplianceCalculator Companion = new ComplianceCalculator();
    public final double weeklyHours;
    /**
     * Null when the week had no shifts.
     */
    public final Double longestShift;
    public final int shiftsThisWeek;
    public final boolean hadDayOff;

    public ComplianceResult(double weeklyHours, Double longestShift, int shiftsThisWeek, boolean hadDayOff) {
        this.weeklyHours = weeklyHours;
        this.longestShift = longestShift;
        this.shiftsThisWeek = shiftsThisWeek;
        this.hadDayOff = hadDayOff;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComplianceResult)) {
            return false;
        }
        ComplianceResult complianceResult = (ComplianceResult) obj;
        // Double.compare makes NaN equal to NaN but 0.0 unequal to -0.0, and areEqual treats two
        // null longestShift values as equal.
        if (Double.compare(this.weeklyHours, complianceResult.weeklyHours) != 0 || !Intrinsics.areEqual(this.longestShift, complianceResult.longestShift) || this.shiftsThisWeek != complianceResult.shiftsThisWeek || this.hadDayOff != complianceResult.hadDayOff) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Double.hashCode(this.weeklyHours) * 31;
        Double longest = this.longestShift;
        // Fields are folded in declaration order with multiplier 31, and a null longestShift adds
        // 0, so results that are equal under equals share a hash.
        return Boolean.hashCode(this.hadDayOff) + ((hash + (longest != null ? longest.hashCode() : 0)) * 31 + Integer.hashCode(this.shiftsThisWeek)) * 31;
    }

    @Override
    public final String toString() {
        return "AcgmeCompliance(weeklyHours=" + this.weeklyHours + ", longestShift=" + this.longestShift + ", shiftsThisWeek=" + this.shiftsThisWeek + ", hadDayOff=" + this.hadDayOff + ")";
    }
}
