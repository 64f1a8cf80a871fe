package app.ui.lambdas;

public abstract class ComposableSingletons {
    public static final Q.a_2 lastNameLabel;
    public static final Q.a_2 continueButton;

    static {
        // Both wrappers are created once at class load and shared, each with its own fixed integer
        // key.
        LastNameLabelContent lastNameContent = LastNameLabelContent.INSTANCE;
        lastNameLabel = new Q.a_2(506036584, lastNameContent, false);
        ContinueButtonContent buttonContent = ContinueButtonContent.INSTANCE;
        continueButton = new Q.a_2(-1646037294, buttonContent, false);
    }
}
