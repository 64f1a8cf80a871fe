/*
 * Result value for a submitted week, holding the entry count and a required fingerprint; equality
 * and hashing use both fields.
 */
package app.garmerex;

import kotlin.jvm.internal.Intrinsics;

/** The week was submitted: the number of entries submitted and the week's fingerprint. */
public final class Success extends SubmitResult {
    public final int entriesSubmitted;
    public final String fingerprint;

    public Success(String fingerprint, int entriesSubmitted) {
        // Fingerprint comes first in the argument list and must be non-null, unlike the optional
        // one in Failure.
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        this.entriesSubmitted = entriesSubmitted;
        this.fingerprint = fingerprint;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        Success result = (Success) other;
        // The cheap int comparison runs before the string comparison.
        if (this.entriesSubmitted != result.entriesSubmitted) {
            return false;
        }
        return Intrinsics.areEqual(this.fingerprint, result.fingerprint);
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier scheme as the other results: the count's hash times 31 plus
        // the fingerprint's hash.
        return Integer.hashCode(this.entriesSubmitted) * 31 + this.fingerprint.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(entriesSubmitted=" + this.entriesSubmitted + ", fingerprint=" + this.fingerprint + ")";
    }
}
