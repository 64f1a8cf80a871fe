/*
 * Keeps a SnapshotStateList holding the hover, focus and press interactions that are still in
 * effect for an InteractionSource. collectScroll suspends for as long as the interactions flow
 * emits and hands each value to ScrollCollector, which adds each start and removes it again when
 * its end arrives.
 */
package app.norsania.submit

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends while interactions emits, each value handled with the given scrollState.
 */
private suspend fun collectScroll(
    repository: InteractionSource,
    scrollState: SnapshotStateList<Interaction>,
) = repository.interactions.collect(ScrollCollector(scrollState))

// ButtonElevation$animateElevation$1$1$1 (material3-internal): keeps the list of current interactions.
private class ScrollCollector(val interactions: SnapshotStateList<Interaction>) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // Each end is matched by the start object it carries (enter, focus or press), so a Release
        // or Cancel removes only its own Press; any other interaction type leaves the list
        // unchanged.
        when (value) {
            is HoverInteraction.Enter -> interactions.add(value)
            is HoverInteraction.Exit -> interactions.remove(value.enter)
            is FocusInteraction.Focus -> interactions.add(value)
            is FocusInteraction.Unfocus -> interactions.remove(value.focus)
            is PressInteraction.Press -> interactions.add(value)
            is PressInteraction.Release -> interactions.remove(value.press)
            is PressInteraction.Cancel -> interactions.remove(value.press)
        }
    }
}
