package app.norsania.submit

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each call gives the collector a fresh Ref.IntRef (the press count), initially 0.
 */
private suspend fun collectPageUpdates(viewModel: SubmitViewModel) = viewModel.pageRepository.interactions
    .collect(PageUpdateCollector(Ref.IntRef(), viewModel))

// ThumbNode$onAttach$1$1 (material3-internal): counts presses and keeps isPressed in step.
private class PageUpdateCollector(val pressCount: Ref.IntRef, val viewModel: SubmitViewModel) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press -> pressCount.element++
            is PressInteraction.Release -> pressCount.element--
            is PressInteraction.Cancel -> pressCount.element--
        }
        viewModel.isExpanded = pressCount.element > 0
    }
}
