package app.garmerex;

/** Reasons a GarmeRex submission can end without success, each with the message shown to the user. */
public enum SubmitError {
    NOT_CONNECTED("Connect your GarmeRex account in Settings."),
    WRONG_PASSWORD("GarmeRex rejected the password. Re-enter it in Settings."),
    /**
     * This and SUBMIT_BUTTON_MOVED share one message, so code that must tell them apart has to
     * test the constant, not the text.
     */
    DH_CONTROL_MISSING("The GarmeRex form has changed — this app needs an update."),
    SUBMIT_BUTTON_MOVED("The GarmeRex form has changed — this app needs an update."),
    NETWORK_TIMEOUT("Couldn't reach GarmeRex. Check your connection and try again."),
    WEBVIEW_LOAD_FAILED("GarmeRex didn't load. Try again in a moment."),
    NO_SHIFTS_THIS_WEEK("Nothing to submit for that week."),
    ALREADY_SUBMITTED("This week was already submitted on GarmeRex."),
    /**
     * Not a plain failure: the message tells the user the hours were saved.
     */
    SUBMITTED_NEEDS_REASON("Hours saved — GarmeRex needs a reason for the violation."),
    CANCELLED("Submission cancelled.");

    /** The reason shown to the user. */
    public final String message;

    SubmitError(String message) {
        this.message = message;
    }
}
