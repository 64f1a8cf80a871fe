package app.norsania.submit

import androidx.compose.material3.a_2

/**
 * Skips the animation when sheetAlpha is null; the spec depends on isExpanded.
 */
private suspend fun animateSheetAlpha(viewModel: SubmitViewModel, alpha: Float) {
    viewModel.sheetAlpha?.animateTo(
        targetValue = alpha,
        animationSpec = if (viewModel.isExpanded) a_2.f else a_2.g,
    )
}
