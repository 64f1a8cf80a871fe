/*
 * Result value recording how many entries a dry run prepared; equality, hashing and the text form
 * depend only on that count, so two results with the same count are interchangeable.
 */
package app.garmerex;

/** Dry run finished: entries were prepared but nothing was submitted. */
public final class DryRunComplete extends SubmitResult {
    public final int entriesPrepared;

    public DryRunComplete(int entriesPrepared) {
        this.entriesPrepared = entriesPrepared;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DryRunComplete)) {
            return false;
        } else {
            DryRunComplete result = (DryRunComplete) other;
            // Any other DryRunComplete with the same count is equal, which matches hashCode.
            return this.entriesPrepared == result.entriesPrepared;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.entriesPrepared);
    }

    @Override
    public final String toString() {
        return "DryRunComplete(entriesPrepared=" + this.entriesPrepared + ")";
    }
}
