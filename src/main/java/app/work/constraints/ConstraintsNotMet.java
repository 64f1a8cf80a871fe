package app.work.constraints;

/**
 * Result holding an int reason code. Two instances are equal exactly when their reason codes
 * match, so hashCode uses only the reason. Standalone: WorkManager's ConstraintsState is sealed.
 */
public final class ConstraintsNotMet {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConstraintsNotMet)) return false;
        ConstraintsNotMet other = (ConstraintsNotMet) obj;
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
