package banner

import app.slider.ScrollStateRestorer

/**
 * Mutable holder that starts at item 0 and scroll state 0.
 */
internal class BannerScrollState(val scrollStateHolder: ScrollStateRestorer) {
    var currentItem: Int = 0
    var scrollState: Int = 0
    /**
     * Pager positions are keyed by string, one entry per key.
     */
    val bannerPagerCurrentItem: MutableMap<String, Int> = mutableMapOf()
}
