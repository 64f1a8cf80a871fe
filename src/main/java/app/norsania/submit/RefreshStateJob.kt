package app.norsania.submit

private suspend fun refreshState(controller: StateController) = controller.refresh()
