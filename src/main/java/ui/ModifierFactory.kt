@file:JvmName("ModifierFactory")

package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Modifier functions whose JVM names Java cannot write (Dp parameters, $default entries). Each takes
// the arguments in the form the Java call sites pass them; a mask bit set means that argument is
// the function's default.

@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

// padding(horizontal, vertical): mask 1 = horizontal default, 2 = vertical default.
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp, mask: Int): Modifier = modifier.padding(
    horizontal = if (mask and 1 != 0) 0.dp else horizontal,
    vertical = if (mask and 2 != 0) 0.dp else vertical,
)

// padding(start, top, end, bottom): bottom is left out: every caller uses the default.
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, mask: Int): Modifier = modifier.padding(
    start = if (mask and 1 != 0) 0.dp else start,
    top = if (mask and 2 != 0) 0.dp else top,
    end = if (mask and 4 != 0) 0.dp else end,
)

@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

// The receiver is left out: it is Modifier itself at every call site.
@JvmName("width")
fun width(width: Dp): Modifier = Modifier.width(width)

@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

// clickable(enabled, onClickLabel, role, onClick): role is left out: it is null at every call site.
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(
        enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        role = null,
        onClick = onClick,
    )
