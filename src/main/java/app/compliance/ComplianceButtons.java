package app.compliance;

/**
 * Each wrapper is built once when the class loads and is then shared. Every caller passes the same
 * instance for a given button, paired with its fixed key.
 */
public abstract class ComplianceButtons {

  public static final Q.a_2 closeButton;

  public static final Q.a_2 continueButton;

  public static final Q.a_2 editButton;

  public static final Q.a_2 logAsIsButton;

  public static final Q.a_2 makeCompliantButton;

  public static final Q.a_2 submitWithReasonButton;

  static {

    // Each key is paired with one content instance. Swapping two content arguments swaps the
    // labels the buttons show.
    makeCompliantButton = new Q.a_2(1903978506,
        ComplianceButtonContent.makeCompliantButton, false);
    logAsIsButton = new Q.a_2(-2023645624,
        ComplianceButtonContent.logAsIsButton, false);
    closeButton = new Q.a_2(1926599691,
        ComplianceButtonContent.closeButton, false);
    editButton = new Q.a_2(-1653425817,
        ComplianceButtonContent.editButton, false);
    continueButton = new Q.a_2(-1556472371,
        ComplianceButtonContent.continueButton, false);
    submitWithReasonButton = new Q.a_2(-1555824847,
        ComplianceButtonContent.submitWithReasonButton, false);
  }
}
