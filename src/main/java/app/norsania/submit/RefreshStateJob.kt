/*
 * Shows the sheet, suspending until the SheetState.show animation ends.
 */
package app.norsania.submit

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
private suspend fun refreshState(controller: androidx.compose.material3.SheetState) = controller.show()
