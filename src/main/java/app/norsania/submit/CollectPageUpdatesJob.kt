package app.norsania.submit

import kotlin.jvm.internal.Ref

/**
 * Each call gives the collector a fresh Ref.ObjectRef, initially null.
 */
private suspend fun collectPageUpdates(viewModel: SubmitViewModel) = viewModel.pageRepository.updates
    .collect(PageUpdateCollector(Ref.ObjectRef(), viewModel))
