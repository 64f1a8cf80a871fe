package app.work.constraints;

/**
 * Result holding an int reason code. Two instances are equal exactly when their reason codes
 * match, so hashCode uses only the reason. Standalone: WorkManager's ConstraintsState is sealed.
 */
public final class ConstraintsNotMet {
    public final int reason;

    public ConstraintsNotMet(int reason_) {
        this.reason = reason_;
    }

    @Override
    public final boolean equals(Object other_) {
        if (this == other_) return true;
        if (!(other_ instanceof ConstraintsNotMet)) return false;
        ConstraintsNotMet other = (ConstraintsNotMet) other_;
        return this.reason == other.reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConstraintsNotMet(reason=");
        return sb.append(this.reason).append(')').toString();
    }
}
