package app.norsania.submit

private suspend fun reloadState(controller: StateController) = controller.reload()
