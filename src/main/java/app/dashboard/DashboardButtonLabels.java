package app.dashboard;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function3;

/**
 * The labels of the Dashboard's three buttons, each a Button content lambda (TextLambda kind 1)
 * built once with false, like the other singleton holders.
 */
public abstract class DashboardButtonLabels {
    /** LiveStatusCard's button, which ends the active shift (StoreLambda kind 0). */
    public static final Function3 endShiftButtonContent = new ComposableLambdaImpl(-1706351842, false, new TextLambda("End shift", 1));
    /** The location-permission card's button, which opens the app's system settings. */
    public static final Function3 settingsButtonContent = new ComposableLambdaImpl(1254861339, false, new TextLambda("Open settings", 1));
    /** The upload button, which opens the weekly submission sheet. */
    public static final Function3 uploadButtonLabel = new ComposableLambdaImpl(-497142617, false, new TextLambda("Upload week", 1));
}
