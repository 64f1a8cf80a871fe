package app.navigation;

/** The three tabs of the bottom navigation bar, in the bar's order. */
public enum Screen {
    Dashboard,
    Schedule,
    Settings
}
