/*
 * Builds an analytics event named state_bundle_size that carries the given size string as its one
 * item.
 */
package app.tracker.state

import app.events5.EventValue
import app.values.ValueSource
import price.rules.ItemCollector

class StateBundleSizeEvent(size: String) :
    ItemCollector(),
    ValueSource {

    val sizeKey = "state_bundle_size"

    init {
        addItems(EventValue(size))
    }

    override fun text() = sizeKey
}
