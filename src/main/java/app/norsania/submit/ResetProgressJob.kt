/*
 * Animates the given progress value back to 0f, suspending until the animation ends.
 */
package app.norsania.submit

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

private suspend fun resetProgress(progressAnimatable: Animatable<Float, AnimationVector1D>) =
    progressAnimatable.animateTo(0f)
