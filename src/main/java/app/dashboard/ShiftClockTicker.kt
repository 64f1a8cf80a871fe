package app.dashboard

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.telronix.norsania.data.Shift
import kotlinx.coroutines.delay

// Refreshes the clock once a second for as long as a shift is active.
suspend fun ShiftClockTicker(shiftState: MutableState<Shift?>, clock: MutableLongState) {
    // Checked before every tick, so this returns at once with no shift and ends within a second
    // after it clears.
    while (shiftState.value != null) {
        clock.longValue = System.currentTimeMillis()
        delay(1_000L)
    }
}
