@file:JvmName("MaterialSurfaces")
@file:JvmMultifileClass

package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.lambdas.ComposableSingletons
import di.AppDependencies
import theme.ThemeColors

// The last onboarding page (step 5); its button finishes onboarding.
@Composable
fun AllSetPage(onFinish: () -> Unit) {
    AppDependencies.OnboardingPage(
        "You're all set",
        "Shift tracking",
        "NorsaNia now watches for arrivals at your hospitals. Hospitals, the GarmeRex account and " +
            "reminders are in Settings.",
        onFinish,
        "Start tracking",
    )
}

// The full-width "Continue" button of the last-name page (step 4). The label is a Java composable
// lambda (ComposableSingletons), called with this composer.
@Composable
fun ContinueButton(onContinue: () -> Unit) {
    Button(onClick = onContinue, modifier = Modifier.fillMaxWidth(), shape = ThemeColors.buttonShape) {
        ComposableSingletons.continueButton.invoke(this, currentComposer, 0)
    }
}
