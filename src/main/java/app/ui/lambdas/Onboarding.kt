/*
 * Runs the first-run flow as one composable whose page is picked by the remembered step counter.
 * Each page action and each permission result is a small handler object that captures step, and on
 * the name page also lastName. Moving on happens when those handlers write step, which recomposes
 * into the next branch. The three permission launchers are registered before the when on every
 * pass, whichever page is showing.
 */
package app.ui.lambdas

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dashboard.SettingsActions
import app.dashboard.StateUpdater
import components.AllSetPage
import components.ContinueButton
import di.AppDependencies
import theme.ThemeColors

// First-run flow: 0 welcome, 1 notifications, 2 location, 3 background location, 4 last name,
// 5 finish. A denied permission still moves on; the finish button (StateUpdater 22) writes
// onboarding.v1Completed, registers the geofences and sets onboarded to true.
@Suppress("UNCHECKED_CAST")
@Composable
fun Onboarding(onboarded: MutableState<Boolean>) {
    // Kept across recompositions and starts on the welcome page.
    val step = remember { mutableIntStateOf(0) }
    val lastName = remember { mutableStateOf("") }
    // Launchers are composables bound to the activity's result registry. They are created on every
    // pass in the same order rather than inside the page that uses them.
    val notificationLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        StateUpdateHandler(step, 0) as (Boolean) -> Unit,
    )
    // This contract reports a permission-to-granted map, which is why the handler is cast to take
    // a Map.
    val locationLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        StateUpdateHandler(step, 1) as (Map<String, Boolean>) -> Unit,
    )
    val backgroundLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        StateUpdateHandler(step, 2) as (Boolean) -> Unit,
    )
    // Any step above 4 falls to the else branch, which is the finish page.
    when (step.intValue) {
        0 -> AppDependencies.WelcomePage(ActionHandler(step, 3) as () -> Unit)
        1 -> AppDependencies.OnboardingPage(
            "Notifications",
            "Shift updates and reminders",
            "NorsaNia tells you when a shift starts or ends and reminds you on Sunday to file the week.",
            PermissionRequester(notificationLauncher, step, 0) as () -> Unit,
            "Allow notifications",
            ActionHandler(step, 0) as () -> Unit,
        )
        // TaskRunner gets the launcher but not step. On this page, step changes only through
        // locationLauncher's result handler or the second action.
        2 -> AppDependencies.OnboardingPage(
            "Location",
            "Arrivals and departures",
            "Your location shows when you arrive at a hospital and leave it, so shifts log themselves.",
            TaskRunner(0, locationLauncher) as () -> Unit,
            "Allow location",
            ActionHandler(step, 1) as () -> Unit,
        )
        3 -> AppDependencies.OnboardingPage(
            "Background location",
            "Allow all the time",
            "To log shifts while the app is closed, location must be allowed all the time.",
            PermissionRequester(backgroundLauncher, step, 1) as () -> Unit,
            "Allow all the time",
            ActionHandler(step, 2) as () -> Unit,
        )
        // The only page built here rather than by a shared page composable.
        4 -> Column(Modifier.fillMaxSize().padding(24.dp)) {
            Spacer(Modifier.height(48.dp))
            Text("Your last name", style = ThemeColors.headlineStyle)
            Spacer(Modifier.height(8.dp))
            Text(
                "Used to find your own days in the call schedule.",
                color = Color(ThemeColors.secondaryColor.toULong()),
                style = ThemeColors.bodyTitleStyle,
            )
            Spacer(Modifier.height(16.dp))
            // Each keystroke replaces lastName, which the continue handler below also holds.
            TextField(
                value = lastName.value,
                onValueChange = { lastName.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { ComposableSingletons.lastNameLabel.invoke(currentComposer, 0) },
                singleLine = true,
            )
            // The weighted spacer takes the free height, which pushes ContinueButton to the bottom
            // of the screen.
            Spacer(Modifier.weight(1f))
            ContinueButton(SettingsActions(step, 1, lastName) as () -> Unit)
        }
        else -> AllSetPage(StateUpdater(onboarded, 22) as () -> Unit)
    }
}
