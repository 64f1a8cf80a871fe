package app

import com.telronix.norsania.MainActivity
import departure.DepartureScheduler
import di.AppDependencies
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs on every MainActivity.onResume (lifecycleScope): settles overdue departures and refreshes
 * the call-schedule feeds, so the screen shows current data after the app was in the background.
 */
class ResumeTask(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DepartureScheduler.cleanupExpiredShifts(activity)
        AppDependencies.scheduleService.refreshSchedules()
    }
}
