/*
 * Receives the position an item snaps to after scrolling stops.
 */
package ui.snap

interface SnapPositionListener {
    fun onSnapPositionChanged(position: Int)
}
