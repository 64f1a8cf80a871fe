/*
 * Holds one call-schedule feed per CallSource in state flows that start from JSON cached in
 * preferences. refreshSchedules downloads each feed, publishes it with a timestamp and writes the
 * raw body and today's date back to the cache. A failed fetch keeps the previous feed and
 * timestamp and adds only an error message.
 */
package app.schedule

import app.compliance2.CallSource
import app.compliance2.JsonConfig
import com.telronix.norsania.data.CallScheduleFeed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import settings.AppPrefs
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

class ScheduleRepository(val prefs: AppPrefs) {

    /**
     * This runs during construction, which is safe because prefs is a constructor property and is
     * already assigned.
     */
    val cmcState = MutableStateFlow(FeedResult(readCachedFeed(CallSource.CMC)))
    val lghState = MutableStateFlow(FeedResult(readCachedFeed(CallSource.LGH)))

    @JvmField val cmcFlow: StateFlow<FeedResult> = cmcState
    @JvmField val lghFlow: StateFlow<FeedResult> = lghState

    fun readCachedFeed(type: CallSource): CallScheduleFeed? {
        val raw = prefs.preferences.getString("cached_call_schedule.${type.folder}", null) ?: return null
        // A missing or undecodable cache entry yields null, so the flow starts with no feed
        // instead of throwing.
        return runCatching { JsonConfig.json.decodeFromString(FEED.serializer(), raw) as CallScheduleFeed }.getOrNull()
    }

    suspend fun refreshSchedules() {
        suspend fun fetchFeed(type: CallSource) {
            // Every source other than CMC writes to lghState.
            val state = if (type == CallSource.CMC) cmcState else lghState
            withContext(Dispatchers.IO) {
                runCatching {
                    // A setting can point the feeds at another server (a local one in test runs).
                    val baseUrl = prefs.preferences.getString("schedules.baseUrl", null) ?: BASE_URL
                    // The base must end with a slash, since the folder is appended directly before
                    // "/call-schedule.json".
                    val url = "$baseUrl${type.folder}/call-schedule.json"
                    val conn = URL(url).openConnection() as HttpURLConnection
                    conn.connectTimeout = 15_000
                    conn.readTimeout = 15_000
                    conn.useCaches = false
                    // An HTTP error status makes inputStream throw, which lands in onFailure.
                    val body = conn.inputStream.bufferedReader().use { it.readText() }
                    val feed = JsonConfig.json.decodeFromString(FEED.serializer(), body) as CallScheduleFeed
                    // The cache is written only after decoding succeeds, so a malformed body never
                    // replaces a good cached copy.
                    state.value = FeedResult(feed = feed, updatedAt = System.currentTimeMillis())
                    prefs.preferences.edit()
                        .putString("cached_call_schedule.${type.folder}", body)
                        .putString("cached_call_schedule_date.${type.folder}", LocalDate.now().toString())
                        .apply()
                }.onFailure { e ->
                    // Keep the last feed and its timestamp, only record the error
                    val current = state.value
                    state.value = FeedResult(current.feed, e.message ?: "fetch failed", current.updatedAt)
                }
            }
        }
        // The two fetches run one after the other, and LGH is still fetched when CMC fails because
        // each failure is caught inside fetchFeed.
        fetchFeed(CallSource.CMC)
        fetchFeed(CallSource.LGH)
    }

    companion object {
        private const val BASE_URL = "https://raw.githubusercontent.com/example-user/norsania-schedules/main/"

        // The Java class's static Companion field (CallScheduleFeed.Companion.serializer() would
        // name the nested class instead of the field).
        private val FEED: CallScheduleFeed.Companion = CallScheduleFeed.Companion
    }
}
