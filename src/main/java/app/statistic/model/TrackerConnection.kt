/*
 * Wraps whether a tracker is connected; the text form is labelled IsTrackerConnected.
 */
package app.statistic.model

data class TrackerConnection(
    val isTrackerConnected: Boolean,
) {
    override fun toString(): String = "IsTrackerConnected(isTrackerConnected=$isTrackerConnected)"
}
