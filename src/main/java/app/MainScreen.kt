package app

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.dashboard.UploadSheetContent
import app.navigation.Screen
import app.shift.HospitalLambdas
import app.shift.ShiftActionContent
import app.ui.lambdas.Onboarding
import app.ui.lambdas.TaskRunner
import com.telronix.norsania.MainActivity
import di.AppDependencies

// Onboarding until onboarding.v1Completed is set, then the three tabs with the bottom bar, and the
// submission sheet over them while it is open.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen(activity: MainActivity) {
    val onboarded = remember {
        mutableStateOf(AppDependencies.prefs.preferences.getBoolean("onboarding.v1Completed", false))
    }
    if (!onboarded.value) {
        Onboarding(onboarded)
        return
    }
    val navState: MutableState<Any?> = remember { mutableStateOf(Screen.Dashboard) }
    val sheetOpen = remember { mutableStateOf(false) }
    // Opened with openSubmission (the Sunday reminder): show the sheet, then clear the request.
    val requested = activity.submissionRequested.value
    LaunchedEffect(requested) {
        if (requested) {
            sheetOpen.value = true
            TaskRunner(4, activity).invoke()
        }
    }
    // The bar, the tab bodies and the sheet body are Java composables, called with the composer.
    Scaffold(bottomBar = { ShiftActionContent(navState, 2).invoke(currentComposer, 0) }) { padding ->
        HospitalLambdas(navState, sheetOpen).invoke(padding, currentComposer, 0)
    }
    if (sheetOpen.value) {
        val closeSheet = remember { { sheetOpen.value = false } }
        ModalBottomSheet(
            onDismissRequest = closeSheet,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        ) {
            UploadSheetContent(closeSheet, 1).invoke(this, currentComposer, 0)
        }
    }
}
