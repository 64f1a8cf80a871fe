package app.schedule

import com.telronix.norsania.data.CallScheduleFeed

/**
 * One feed as last loaded. feed is null until a cached or fetched copy decodes; error is the last
 * fetch failure (the feed is then the older copy); updatedAt is when the feed was fetched.
 */
data class FeedResult(
    @JvmField val feed: CallScheduleFeed?,
    @JvmField val error: String? = null,
    @JvmField val updatedAt: Long? = null,
)
