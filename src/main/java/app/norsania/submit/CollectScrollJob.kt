package app.norsania.submit

import S.s_2

/**
 * Suspends while scrollUpdates emits, each value handled with the given scrollState.
 */
private suspend fun collectScroll(
    repository: ScrollRepository,
    scrollState: s_2,
) = repository.scrollUpdates.collect(ScrollCollector(scrollState))
