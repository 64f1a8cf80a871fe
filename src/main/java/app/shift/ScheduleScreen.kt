package app.shift

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compliance2.DateUtils
import app.dashboard.SettingsContent
import app.editor.ShiftEditor
import app.ui.lambdas.ViewModelUpdater
import com.telronix.norsania.data.Shift
import di.AppDependencies

// The Schedule tab: one week of logged shifts (ShiftListContent), stepped by the arrows of
// SummaryContent within -52..+52 weeks, with the add, edit and delete-shift dialogs.
@Composable
fun ScheduleScreen(modifier: Modifier) {
    val shiftStore = AppDependencies.shiftStore
    val shifts by shiftStore.shifts.collectAsState()
    val activeShift by shiftStore.activeShift.collectAsState()
    val weekOffset = remember { mutableIntStateOf(0) }
    val showAddState = remember { mutableStateOf(false) }
    val selectedShiftState = remember { mutableStateOf<Shift?>(null) }
    val pendingDeleteState = remember { mutableStateOf<Shift?>(null) }
    val weekStart = DateUtils.startOfWeek(DateUtils.currentDutyDate()).plusWeeks(weekOffset.intValue.toLong())
    // shiftsInWeek reads the store (the active shift included); the collected values only say when
    // to read it again.
    val weekShifts = remember(shifts, activeShift, weekStart) { shiftStore.shiftsInWeek(weekStart) }
    val hours = weekShifts.sumOf { Shift.hoursSinceArrival(it as Shift) }
    // Streak: this week and the weeks right before it that each hold at least one shift.
    val streak = remember(shifts, activeShift, weekStart) {
        @Suppress("UNCHECKED_CAST")
        val all = (shifts as List<Shift>) + listOfNotNull(activeShift as Shift?)
        val weeks = all.map { DateUtils.startOfWeek(it.arrivalDate) }.toSet()
        var count = 0
        var week = weekStart
        while (week in weeks) {
            count++
            week = week.minusWeeks(1)
        }
        count
    }
    LazyColumn(modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        ShiftListContent(weekShifts, weekStart, streak, hours, weekOffset, showAddState, selectedShiftState).invoke(this)
    }
    if (showAddState.value) {
        // A new shift starts on today's weekday of the week shown.
        ShiftEditor(
            null,
            DateUtils.currentDutyDate().plusWeeks(weekOffset.intValue.toLong()),
            onDismiss = { showAddState.value = false },
            onSave = { ViewModelUpdater(showAddState, 1).invoke(it) },
        )
    }
    selectedShiftState.value?.let { shift ->
        ShiftEditor(
            shift,
            shift.arrivalDate,
            onDismiss = { selectedShiftState.value = null },
            onSave = { ViewModelUpdater(selectedShiftState, 2).invoke(it) },
            onDelete = {
                selectedShiftState.value = null
                pendingDeleteState.value = shift
            },
        )
    }
    pendingDeleteState.value?.let { shift ->
        // "Delete shift?": Delete removes it (ShiftSelectAction kind 1), Cancel clears the state.
        AlertDialog(
            onDismissRequest = { pendingDeleteState.value = null },
            confirmButton = { SettingsContent(shift, 1, pendingDeleteState).invoke(currentComposer, 0) },
            dismissButton = { ShiftActionContent(pendingDeleteState, 1).invoke(currentComposer, 0) },
            title = { ShiftSingletons.deleteShiftTitleLambda.invoke(currentComposer, 0) },
            text = { ShiftDialogTextContent(shift, 0).invoke(currentComposer, 0) },
        )
    }
}
