package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The app's colours and text styles. Colours are the packed Color value (a long), which is what Java
// passes to Text/Icon/buttonColors; Kotlin reads them as Color(ThemeColors.x.toULong()).
object ThemeColors {
    // Text colours, amber and orange included, are dark enough to read on the light cards.
    @JvmField val accentColor: Long = argb(0xFF1565C0)
    @JvmField val activeColor: Long = argb(0xFF00897B)
    @JvmField val bodyColor: Long = argb(0xFF212121)
    @JvmField val buttonColor: Long = argb(0xFF1565C0)
    @JvmField val compliantColor: Long = argb(0xFF2E7D32)
    @JvmField val containerColor: Long = argb(0xFFF3F4F6)
    @JvmField val dangerColor: Long = argb(0xFFC62828)
    @JvmField val errorColor: Long = argb(0xFFB3261E)
    @JvmField val highlightColor: Long = argb(0xFF6A1B9A)
    @JvmField val labelColor: Long = argb(0xFF616161)
    @JvmField val mutedColor: Long = argb(0xFF757575)
    @JvmField val reviewColor: Long = argb(0xFFC55A00)
    @JvmField val secondaryColor: Long = argb(0xFF5F6368)
    @JvmField val valueColor: Long = argb(0xFF212121)
    @JvmField val warningColor: Long = argb(0xFFA15C00)

    @JvmField val eyebrowStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 1.sp)
    @JvmField val headlineStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 30.sp)
    @JvmField val titleStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp)
    @JvmField val headerStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 22.sp)
    @JvmField val bodyTitleStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 22.sp)
    @JvmField val bodyStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val emphasisStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, lineHeight = 20.sp)
    @JvmField val labelStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, lineHeight = 16.sp)
    @JvmField val captionStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val errorStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)

    @JvmField val buttonShape = RoundedCornerShape(12.dp)
    @JvmField val cardShape = RoundedCornerShape(16.dp)
    @JvmField val cardBrush: Brush = Brush.linearGradient(listOf(Color(0xFF1565C0), Color(0xFF283593)))

    // Colour for a share of the 80-hour week: green below 75 %, amber below 100 %, red from the limit on.
    @JvmStatic
    fun colorForFraction(fraction: Float): Long = when {
        fraction < 0.75f -> compliantColor
        fraction < 1f -> reviewColor
        else -> dangerColor
    }

    private fun argb(argb: Long): Long = Color(argb).value.toLong()
}
