/*
 * Wraps content in MaterialTheme with a light scheme that takes primary from accentColor and error
 * from errorColor. Every other role keeps lightColorScheme's default.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// The app theme: MaterialTheme with the app's accent and error colours.
object ThemeWrapper {
    @JvmStatic
    @Composable
    fun apply(content: @Composable () -> Unit) {
        MaterialTheme(
            colorScheme = lightColorScheme(
                primary = Color(ThemeColors.accentColor.toULong()),
                error = Color(ThemeColors.errorColor.toULong()),
            ),
            content = content,
        )
    }
}
