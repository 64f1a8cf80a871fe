/*
 * Value describing a changed departure time for one shift identified by shiftId; the arrival field
 * exists, but this constructor always leaves it null, and equals, hashCode and toString cover all
 * three fields.
 */
package app.garmerex;

import kotlin.jvm.internal.Intrinsics;

/** Per-shift override of the arrival and departure times, in milliseconds. */
public final class ShiftOverride {
    public final String shiftId;
    public final Long overrideArrivalMillis;
    public final Long overrideDepartureMillis;

    public ShiftOverride(String shiftId, Long overrideDepartureMillis) {
        // shiftId must not be null, while the departure millis may be.
        Intrinsics.checkNotNullParameter(shiftId, "shiftId");
        this.shiftId = shiftId;
        this.overrideArrivalMillis = null;
        this.overrideDepartureMillis = overrideDepartureMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShiftOverride)) {
            return false;
        } else {
            ShiftOverride override = (ShiftOverride) other;
            // Intrinsics.areEqual is null-safe, so two overrides with null times compare equal on
            // those fields.
            if (!Intrinsics.areEqual(this.shiftId, override.shiftId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.overrideArrivalMillis, override.overrideArrivalMillis)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.overrideDepartureMillis, override.overrideDepartureMillis);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.shiftId.hashCode() * 31;
        Long arrival = this.overrideArrivalMillis;
        // Each null time contributes 0: with arrival always null, the result is shiftId.hashCode()
        // * 31 * 31 plus the departure's hash, or plus 0 when that is null too.
        hash = (hash + (arrival == null ? 0 : arrival.hashCode())) * 31;
        Long departure = this.overrideDepartureMillis;
        return hash + (departure != null ? departure.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ShiftOverride(shiftId=" + this.shiftId + ", overrideArrivalMillis=" + this.overrideArrivalMillis + ", overrideDepartureMillis=" + this.overrideDepartureMillis + ")";
    }
}
