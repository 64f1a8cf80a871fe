@file:JvmName("Colors")

package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

// Color members Java cannot name (mangled getters, copy$default, SolidColor's synthetic constructor).
// In Java a Color is its packed long value.

@JvmField
val black: Long = Color.Black.value.toLong()

@JvmField
val white: Long = Color.White.value.toLong()

// Color.copy(alpha = alpha); red/green/blue are left out: every caller uses the default.
@JvmName("copy")
fun copy(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

@JvmName("solidColor")
fun solidColor(color: Color): SolidColor = SolidColor(color)
