@file:JvmName("TextStyleCopy")

package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

// TextStyle.copy$default as the Java call sites pass it: arguments that every call leaves at the
// default are left out; the mask keeps the real copy() bit for each parameter (16777214: only color
// is given).
// A set bit keeps the style's own value, as copy()'s defaults do.
@JvmName("copy")
fun copy(
    style: TextStyle,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    letterSpacing: TextUnit,
    background: Color,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    mask: Int,
): TextStyle = style.copy(
    color = if (mask and 0x1 != 0) style.color else color,
    fontSize = if (mask and 0x2 != 0) style.fontSize else fontSize,
    fontWeight = if (mask and 0x4 != 0) style.fontWeight else fontWeight,
    fontStyle = if (mask and 0x8 != 0) style.fontStyle else fontStyle,
    letterSpacing = if (mask and 0x80 != 0) style.letterSpacing else letterSpacing,
    background = if (mask and 0x800 != 0) style.background else background,
    textDecoration = if (mask and 0x1000 != 0) style.textDecoration else textDecoration,
    shadow = if (mask and 0x2000 != 0) style.shadow else shadow,
)
