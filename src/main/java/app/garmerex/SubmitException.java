package app.garmerex;

/** Thrown when a GarmeRex submission step fails; carries the SubmitError. */
public final class SubmitException extends Exception {
    public final SubmitError reason;
    public final String detail;

    public SubmitException(SubmitError reason) {
        // The exception message is the constant's name; show reason.message to users instead.
        super(reason.name());
        this.reason = reason;
        // Always null for exceptions built with this constructor.
        this.detail = null;
    }

    public final SubmitError getReason() {
        return this.reason;
    }

    public final String getDetail() {
        return this.detail;
    }
}
