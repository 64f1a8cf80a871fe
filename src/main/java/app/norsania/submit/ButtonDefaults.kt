@file:JvmName("ButtonDefaults")

package app.norsania.submit

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Java cannot name ButtonDefaults.buttonColors-ro_MJ88; same parameters and defaults.
@Composable
@JvmName("buttonColors")
fun buttonColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
): ButtonColors = androidx.compose.material3.ButtonDefaults.buttonColors(
    containerColor, contentColor, disabledContainerColor, disabledContentColor,
)
