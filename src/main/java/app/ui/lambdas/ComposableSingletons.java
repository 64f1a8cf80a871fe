/*
 * Holds two composable lambdas that the static initializer builds once. Each wraps a stateless
 * singleton renderer and is created with its tracked flag set to false.
 */
package app.ui.lambdas;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ComposableSingletons {
    // Typed as the functions they are: Kotlin cannot name ComposableLambdaImpl (internal there).
    public static final Function2 lastNameLabel;
    public static final Function3 continueButton;

    static {
        LastNameLabelContent lastNameContent = LastNameLabelContent.INSTANCE;
        // The int argument is the lambda's group key, so the two instances are created with
        // different keys.
        lastNameLabel = new ComposableLambdaImpl(506036584, false, lastNameContent);
        ContinueButtonContent buttonContent = ContinueButtonContent.INSTANCE;
        continueButton = new ComposableLambdaImpl(-1646037294, false, buttonContent);
    }
}
