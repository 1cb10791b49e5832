/*
 * Holds two pager positions and a string-keyed map of item indices, together with a
 * ScrollStateRestorer.
 */
package banner

import app.slider.ScrollStateRestorer

class BannerScrollState(val scrollStateHolder: ScrollStateRestorer) {
    var orderPagerPosition: Int = 0
    var catalogPagerPosition: Int = 0
    val currentItems: MutableMap<String, Int> = mutableMapOf()
}
