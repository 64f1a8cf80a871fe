/*
 * Result value pairing a SubmitError with an optional fingerprint string; the one-argument
 * constructor leaves the fingerprint null, and equals and hashCode both accept a null fingerprint.
 */
package app.garmerex;

import kotlin.jvm.internal.Intrinsics;

/** The week was not submitted. */
public final class Failure extends SubmitResult {
    public final SubmitError error;
    public final String fingerprint;

    public Failure(SubmitError error, String fingerprint) {
        // The error must not be null; the fingerprint may be.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
        this.fingerprint = fingerprint;
    }

    public Failure(SubmitError error) {
        this(error, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failure)) {
            return false;
        }
        Failure result = (Failure) other;
        // Reference comparison suffices because SubmitError is an enum.
        if (this.error != result.error) {
            return false;
        }
        return Intrinsics.areEqual(this.fingerprint, result.fingerprint);
    }

    @Override
    public final int hashCode() {
        // A null fingerprint contributes 0, so it hashes as error.hashCode() * 31.
        return this.error.hashCode() * 31 + (this.fingerprint == null ? 0 : this.fingerprint.hashCode());
    }

    @Override
    public final String toString() {
        return "Failure(error=" + this.error + ", fingerprint=" + this.fingerprint + ")";
    }
}
