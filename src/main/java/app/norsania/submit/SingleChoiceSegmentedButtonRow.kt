@file:JvmName("SingleChoiceSegmentedButtonRow")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.norsania.submit

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Java cannot name material3's SingleChoiceSegmentedButtonRow-uFdPcIQ; same parameters and defaults.
@Composable
@JvmName("render")
fun render(
    modifier: Modifier = Modifier,
    space: Dp = SegmentedButtonDefaults.BorderWidth,
    content: @Composable SingleChoiceSegmentedButtonRowScope.() -> Unit,
) = androidx.compose.material3.SingleChoiceSegmentedButtonRow(modifier, space, content)
