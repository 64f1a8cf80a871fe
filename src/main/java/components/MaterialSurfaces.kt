@file:JvmName("MaterialSurfaces")
@file:JvmMultifileClass

package components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.ThemeColors

// Shared building blocks of the app's screens. Other files add members to this class the same way
// (@file:JvmName("MaterialSurfaces") + @file:JvmMultifileClass).

// Full-width card; the body is a padded column.
@Composable
fun DTCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Card(modifier = modifier.fillMaxWidth(), shape = ThemeColors.cardShape) {
        Column(Modifier.padding(16.dp), content = content)
    }
}

// Section title with an optional trailing action at the right end.
@Composable
fun SectionHeader(title: String, action: (@Composable () -> Unit)? = null) {
    Row(
        Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f), style = ThemeColors.titleStyle)
        action?.invoke()
    }
}

// Ring filled clockwise from the top by progress (not clamped; a full turn or more draws a full ring),
// with the content centred inside.
@Composable
@JvmName("ProgressRing")
fun ProgressRing(
    progress: Float,
    color: Color,
    size: Dp,
    strokeWidth: Dp = 8.dp,
    content: @Composable () -> Unit,
) {
    Box(Modifier.size(size), contentAlignment = Alignment.Center) {
        Canvas(Modifier.matchParentSize()) {
            val stroke = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
            val inset = stroke.width / 2
            val arcSize = Size(this.size.width - stroke.width, this.size.height - stroke.width)
            drawArc(color.copy(alpha = 0.2f), 0f, 360f, false, Offset(inset, inset), arcSize, style = stroke)
            drawArc(color, -90f, 360f * progress, false, Offset(inset, inset), arcSize, style = stroke)
        }
        content()
    }
}

// Small rounded label: text in contentColor on background.
@Composable
@JvmName("Pill")
fun Pill(text: String, background: Color, contentColor: Color) {
    Text(
        text,
        Modifier.background(background, RoundedCornerShape(50)).padding(horizontal = 8.dp, vertical = 2.dp),
        color = contentColor,
        style = ThemeColors.labelStyle,
    )
}
