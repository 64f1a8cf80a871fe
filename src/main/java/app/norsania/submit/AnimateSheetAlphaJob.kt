package app.norsania.submit

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.InteractionSource

/**
 * Skips the animation when sheetAlpha is null; the spec depends on isExpanded.
 */
private suspend fun animateSheetAlpha(viewModel: SubmitViewModel, alpha: Float) {
    viewModel.sheetAlpha?.animateTo(
        targetValue = alpha,
        animationSpec = if (viewModel.isExpanded) SnapSpec else AnimationSpec,
    )
}

// material3's ThumbNode is internal there: this holds the members the jobs here use (sizeAnim, isPressed,
// interactionSource). Shared with CollectPageUpdatesJob.kt, hence not private.
internal class SubmitViewModel(
    val sheetAlpha: Animatable<Float, AnimationVector1D>?,
    var isExpanded: Boolean,
    val pageRepository: InteractionSource,
)

// SwitchKt.SnapSpec / SwitchKt.AnimationSpec are private in material3.
private val SnapSpec = SnapSpec<Float>()
private val AnimationSpec = TweenSpec<Float>(durationMillis = 100)
