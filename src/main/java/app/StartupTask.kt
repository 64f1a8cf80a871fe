package app

import com.telronix.norsania.NorsaNiaApp
import departure.DepartureScheduler
import di.AppDependencies
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs once per process on the app scope, after every dependency is assigned: settles departures
 * whose grace period ran out while the app was not running, then refreshes the call-schedule feeds.
 */
class StartupTask(private val app: NorsaNiaApp, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DepartureScheduler.cleanupExpiredShifts(app)
        AppDependencies.scheduleService.refreshSchedules()
    }
}
