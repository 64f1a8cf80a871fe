/*
 * Renders one of several Compose UI pieces, picked by screenId, all reading and writing a single
 * MutableState<Any?>. What that state must hold depends on the branch: a CallSource for the
 * segmented selector, a String for the last-name field, a Boolean for the connect label, a
 * List<SubmissionRecord> for the history rows, and a Screen for the navigation bar. Control enters
 * through invoke, passes to the body lambda and reaches Content, where the when on screenId runs.
 * The Profile and Submission history branches wrap the String and List branches by building a
 * second DashboardContent over the same state.
 */
package app.dashboard

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compliance2.CallSource
import components.DTCard
import components.SectionHeader
import app.navigation.Screen
import app.shift.ShiftActionContent
import app.ui.lambdas.ViewModelUpdater
import theme.ThemeColors
import com.telronix.norsania.data.SubmissionRecord
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

// Composable content blocks, chosen by screenId, that all work on one shared state. Java builds it
// as new DashboardContent(state, screenId) and hands it to a composable lambda as the block, which
// calls it as (receiver, composer, changed); the composable body below takes those.
class DashboardContent(val state: MutableState<Any?>, val screenId: Int) : (Any?, Composer, Int) -> Unit {
    /**
     * The receiver and changed flags are passed on unchanged, so whatever scope the caller
     * supplies is the one Content later casts.
     */
    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda; cast to that, since a cast to the function type
        // checks the arity it finds first (2) and fails.
        (body as ComposableLambda).invoke(receiver, composer, changed)
    }

    /**
     * Wrapping Content in a composable lambda lets invoke pass the caller's composer straight
     * through instead of calling Content directly.
     */
    private val body: @Composable (Any) -> Unit = { Content(it) }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content(receiver: Any) {
        // Values 0 to 6 pick a branch, and any other value, negative ones included, draws the
        // navigation bar.
        when (screenId) {
            0 -> {
                // This branch only works inside SingleChoiceSegmentedButtonRow, since the receiver
                // is cast to its scope and any other receiver throws.
                with(receiver as SingleChoiceSegmentedButtonRowScope) {
                    CallSource.entries.forEachIndexed { index, source ->
                        val selected = state.value == source
                        // Index and count give the first and last buttons their rounded ends. A click
                        // also saves the choice under dashboard.selectedCallSource.
                        SegmentedButton(
                            selected = selected,
                            onClick = remember(source) { { SettingsActions(source, 0, state).invoke() } },
                            shape = SegmentedButtonDefaults.itemShape(
                                index = index,
                                count = CallSource.entries.size,
                            ),
                            label = { Text(source.label) },
                        )
                    }
                }
            }

            1 -> {
                SectionHeader(title = "Shifts") {
                    // This is called with the composer of the current composition and a changed
                    // value of 0, so it composes inside the header's content slot.
                    ShiftActionContent(state, 0).invoke(currentComposer, 0)
                }
            }

            2 -> {
                // Here state.value must be a String. Each edit is also saved as the resident id.
                TextField(
                    value = state.value as String,
                    onValueChange = remember { { newValue: String -> ViewModelUpdater(state, 11).invoke(newValue) } },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Last name") },
                )
                // The small gap keeps the caption visually tied to the field above it.
                Spacer(Modifier.height(4.dp))
                Text(
                    text = "Used to surface \"My next calls\" on the dashboard.",
                    style = ThemeColors.captionStyle.copy(color = Color(ThemeColors.mutedColor.toULong())),
                )
            }

            3 -> {
                SectionHeader(title = "Profile")
                DTCard {
                    // This reuses branch 2 over the same state, so state.value must still be a
                    // String here or the cast in that branch fails.
                    DashboardContent(state, 2).Content(this)
                }
            }

            4 -> {
                // Here state.value must be a non-null Boolean: true shows "Re-enter" and false
                // shows "Connect".
                Text(text = if (state.value as Boolean) "Re-enter" else "Connect")
            }

            5 -> {
                // Formatting an Instant needs a zone, so withZone uses the device's default zone,
                // and an attempt renders as a short month name and day.
                val fmt =
                    DateTimeFormatter.ofPattern("MMM d").withZone(ZoneId.systemDefault())
                // Only the last eight records are shown, in reverse order: with ten records,
                // entries 3 to 10 remain and are drawn from 10 down to 3.
                val records = (state.value as List<SubmissionRecord>).takeLast(8).let { list ->
                    if (list.size <= 1) list.toList() else list.reversed()
                }
                for (rec in records) {
                    // The weight(1f) on the week text takes up the spare width, which pushes the
                    // outcome and time to the row's right edge.
                    Row(Modifier.padding(vertical = 3.dp)) {
                        val attemptedAt = rec.attemptedAtMillis
                        // The week is stored as a day count since the epoch and printed in ISO
                        // form after "Wk".
                        val weekStart = LocalDate.ofEpochDay(rec.weekStartEpochDay)
                        Text(
                            text = "Wk ${weekStart}",
                            modifier = Modifier.weight(1f),
                            style = ThemeColors.captionStyle,
                        )
                        // The outcome's enum name is shown in lower case with underscores turned
                        // into spaces, so A_B reads "a b".
                        Text(
                            text = rec.outcome.name.lowercase().replace('_', ' '),
                            style = ThemeColors.captionStyle.copy(
                                color =
                                    Color(if (rec.isAccepted()) ThemeColors.compliantColor.toULong() else ThemeColors.errorColor.toULong()),
                            ),
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = fmt.format(java.time.Instant.ofEpochMilli(attemptedAt)),
                            style = ThemeColors.captionStyle.copy(color = Color(ThemeColors.mutedColor.toULong())),
                        )
                    }
                }
            }

            6 -> {
                SectionHeader(title = "Submission history")
                DTCard {
                    // This reuses branch 5 over the same state, so state.value must be a
                    // List<SubmissionRecord>.
                    DashboardContent(state, 5).Content(this)
                }
            }

            else -> {
                // NavigationBarItem is a RowScope extension, so this branch expects to run inside
                // a row such as a NavigationBar.
                with(receiver as RowScope) {
                    // Each item is selected when state.value equals its Screen, and clicking
                    // writes that Screen into state, so all three items recompose with the new
                    // selection.
                    NavigationBarItem(
                        selected = state.value == Screen.Dashboard,
                        onClick = remember { { state.value = Screen.Dashboard } },
                        icon = { Icon(Icons.Filled.Home, contentDescription = null) },
                        label = { Text("Dashboard") },
                    )

                    NavigationBarItem(
                        selected = state.value == Screen.Schedule,
                        onClick = remember { { state.value = Screen.Schedule } },
                        icon = { Icon(Icons.Filled.DateRange, contentDescription = null) },
                        label = { Text("Schedule") },
                    )

                    NavigationBarItem(
                        selected = state.value == Screen.Settings,
                        onClick = remember { { state.value = Screen.Settings } },
                        icon = { Icon(Icons.Filled.Settings, contentDescription = null) },
                        label = { Text("Settings") },
                    )
                }
            }
        }
    }
}
