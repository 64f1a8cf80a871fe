/*
 * Hides the sheet, suspending until the SheetState.hide animation ends.
 */
package app.norsania.submit

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
private suspend fun reloadState(controller: androidx.compose.material3.SheetState) = controller.hide()
