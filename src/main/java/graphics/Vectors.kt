/*
 * Builds material-style icons from Java. builder starts a 24 dp icon on a 24 by 24 viewport.
 * addPath appends one filled path and returns that same builder, so a caller chains addPath once
 * per path and then calls build().
 */
@file:JvmName("Vectors")

package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

// The ImageVector.Builder constructor and addPath as the inlined material icon getters call them
// (materialIcon / materialPath); Java cannot name either.

fun builder(name: String, autoMirror: Boolean): ImageVector.Builder = ImageVector.Builder(
    name = name,
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
    autoMirror = autoMirror,
)

/**
 * Only the nodes and fill vary. A null fill paints nothing for that path, and the stroke values
 * have no effect because stroke is null.
 */
fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush?): ImageVector.Builder = builder.addPath(
    pathData = nodes,
    pathFillType = DefaultFillType,
    name = "",
    fill = fill,
    fillAlpha = 1f,
    stroke = null,
    strokeAlpha = 1f,
    strokeLineWidth = 1f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Bevel,
    strokeLineMiter = 1f,
)
