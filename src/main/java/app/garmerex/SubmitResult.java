package app.garmerex;

/**
 * What GarmeRexSession.submit ends with: Success, DryRunComplete or Failure. Sealed, so a Kotlin
 * `when` over the three is exhaustive.
 */
public abstract sealed class SubmitResult permits Success, DryRunComplete, Failure {
}
