package app.editor

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.dashboard.SettingsContent
import app.shift.ShiftDialogContent
import app.shift.ShiftDialogTextContent
import app.shift.ShiftEditorScreen
import com.telronix.norsania.data.Hospital
import com.telronix.norsania.data.Shift
import di.AppDependencies
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

// The add/edit-shift dialog. Its parts are the Java content lambdas of app.shift: title
// ShiftDialogTextContent, body ShiftEditorScreen, "Save" ShiftDialogContent (SaveShiftAction checks
// the fields and calls onSave), and SettingsContent kind 2 ("Cancel", plus "Delete" when onDelete is
// given). A null shift adds one on date; a shift is edited in place (same id).
@Composable
fun ShiftEditor(
    shift: Shift?,
    date: LocalDate,
    onDismiss: () -> Unit,
    onSave: (Shift) -> Unit,
    onDelete: (() -> Unit)? = null,
) {
    val hospitalsState by AppDependencies.hospitalStore.hospitals.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val hospitals = hospitalsState as List<Hospital>
    // The same H:mm the Schedule list shows, so "6:00" and "17:30" parse back.
    val timeFormatter = remember { DateTimeFormatter.ofPattern("H:mm", Locale.US) }
    val zone = ZoneId.systemDefault()
    val hospitalId = remember(shift) { mutableStateOf(shift?.hospitalId ?: hospitals.firstOrNull()?.id ?: "") }
    val dateText = remember(shift) { mutableStateOf((shift?.arrivalDate ?: date).toString()) }
    val startText = remember(shift) { mutableStateOf(shift?.arrivalInstant?.atZone(zone)?.format(timeFormatter) ?: "") }
    val endText = remember(shift) { mutableStateOf(shift?.departureInstant?.atZone(zone)?.format(timeFormatter) ?: "") }
    val errorText = remember(shift) { mutableStateOf<String?>(null) }
    val expanded = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            ShiftDialogContent(dateText, errorText, startText, endText, hospitalId, onSave, shift, timeFormatter, hospitals)
                .invoke(currentComposer, 0)
        },
        dismissButton = { SettingsContent(onDismiss, 2, onDelete).invoke(currentComposer, 0) },
        title = { ShiftDialogTextContent(shift, 1).invoke(currentComposer, 0) },
        text = {
            ShiftEditorScreen(expanded, hospitals, hospitalId, dateText, startText, endText, errorText)
                .invoke(currentComposer, 0)
        },
    )
}
