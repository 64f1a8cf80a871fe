/*
 * Wraps each shared ComplianceButtonContent instance in a ComposableLambdaImpl once, during class
 * initialization, and exposes the wrappers as static Function3 fields that are passed as button
 * content. Each wrapper gets its own fixed integer key, and all six pass the same false argument.
 */
package app.compliance;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function3;

public abstract class ComplianceButtons {

  public static final Function3 closeButton;

  public static final Function3 continueButton;

  public static final Function3 editButton;

  public static final Function3 logAsIsButton;

  public static final Function3 makeCompliantButton;

  public static final Function3 submitWithReasonButton;

  static {

    // The fields are final and set only here, so every reference to a button's content sees the
    // same wrapper object.
    makeCompliantButton = new ComposableLambdaImpl(1903978506, false,
        ComplianceButtonContent.makeCompliantButton);
    logAsIsButton = new ComposableLambdaImpl(-2023645624, false,
        ComplianceButtonContent.logAsIsButton);
    closeButton = new ComposableLambdaImpl(1926599691, false,
        ComplianceButtonContent.closeButton);
    editButton = new ComposableLambdaImpl(-1653425817, false,
        ComplianceButtonContent.editButton);
    continueButton = new ComposableLambdaImpl(-1556472371, false,
        ComplianceButtonContent.continueButton);
    submitWithReasonButton = new ComposableLambdaImpl(-1555824847, false,
        ComplianceButtonContent.submitWithReasonButton);
  }
}
