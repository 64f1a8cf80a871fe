package app.dashboard

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import com.telronix.norsania.data.Shift
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

// Refreshes the clock once a second for as long as a shift is active.
suspend fun ShiftClockTicker(shiftState: State<Shift?>, clock: MutableLongState) {
    // Checked before every tick, so this returns at once with no shift and ends within a second
    // after it clears.
    while (shiftState.value != null) {
        clock.longValue = System.currentTimeMillis()
        delay(1_000L)
    }
}

// The LaunchedEffect block that runs it, built from Java as new ShiftClockTicker(shiftState, clock,
// null); the Continuation is not used.
class ShiftClockTicker(
    private val shiftState: State<Shift?>,
    private val clock: MutableLongState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ShiftClockTicker(shiftState, clock)
}
