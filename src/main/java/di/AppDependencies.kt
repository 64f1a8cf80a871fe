/*
 * Holds the process-wide services as lateinit properties and hosts the shared onboarding layout.
 * OnboardingPage lays out a full-screen column with the texts at the top and the buttons pushed to
 * the bottom. WelcomePage and AllSetPage only fill it with their texts and callbacks. The layout
 * reads ThemeColors but none of the service fields, so the pages can compose before any service is
 * assigned.
 */
package di

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.schedule.ScheduleRepository
import com.telronix.norsania.data.HospitalStore
import com.telronix.norsania.data.ShiftStore
import geofence.GeofenceManager
import notifications.Notifier
import settings.AppPrefs
import theme.ThemeColors

/**
 * Process-wide services, assigned once in NorsaNiaApp.onCreate before anything else runs. Java
 * reads and assigns the public static fields; Kotlin reads throw until a field is assigned.
 */
object AppDependencies {
    /**
     * prefs and credentialStore are both AppPrefs. Which preferences file each one wraps depends
     * only on the kind passed to its constructor, and kind 5 is the encrypted credential store.
     */
    lateinit var prefs: AppPrefs
    lateinit var hospitalStore: HospitalStore
    lateinit var shiftStore: ShiftStore
    lateinit var scheduleService: ScheduleRepository
    lateinit var geofenceManager: GeofenceManager
    lateinit var credentialStore: AppPrefs
    lateinit var notifier: Notifier

    // One onboarding page: title, subtitle and body text, then the primary button and, when
    // onSecondary is given, a "Skip" button under it.
    @JvmStatic
    @Composable
    fun OnboardingPage(
        title: String,
        subtitle: String,
        body: String,
        onPrimary: () -> Unit,
        buttonLabel: String,
        onSecondary: (() -> Unit)? = null,
    ) {
        // padding(24.dp) is applied after fillMaxSize, so it works inside the full screen and
        // keeps texts and buttons 24 dp in from every edge.
        Column(Modifier.fillMaxSize().padding(24.dp)) {
            Spacer(Modifier.height(48.dp))
            Text(title, style = ThemeColors.headlineStyle)
            Spacer(Modifier.height(8.dp))
            Text(subtitle, color = Color(ThemeColors.secondaryColor.toULong()), style = ThemeColors.bodyTitleStyle)
            Spacer(Modifier.height(16.dp))
            Text(body, style = ThemeColors.bodyStyle)
            // weight(1f) gives this spacer all the height the other children leave. That keeps the
            // buttons at the bottom of the screen, however long the body is.
            Spacer(Modifier.weight(1f))
            Button(onClick = onPrimary, modifier = Modifier.fillMaxWidth(), shape = ThemeColors.buttonShape) {
                Text(buttonLabel)
            }
            // Without onSecondary, which is the default that WelcomePage and AllSetPage keep, no
            // Skip button is drawn.
            if (onSecondary != null) {
                TextButton(onClick = onSecondary, modifier = Modifier.fillMaxWidth()) {
                    Text("Skip")
                }
            }
        }
    }

    // The first onboarding page (step 0).
    @JvmStatic
    @Composable
    fun WelcomePage(onStart: () -> Unit) {
        OnboardingPage(
            "Welcome to NorsaNia",
            "Your duty hours, logged for you",
            "NorsaNia logs a shift when you arrive at a hospital and leave it, checks each week against " +
                "the ACGME limits and files your hours with GarmeRex.",
            onStart,
            "Get started",
        )
    }
}
