package util

/**
 * The page indicator's count for a pager of [this] pages: the adapter's own count once it has one, the page list's
 * size before.
 */
fun Int.fakeAdaptiveStateViewFlipperPageHackCount(adapterItemCount: Int?): Int = adapterItemCount ?: this
