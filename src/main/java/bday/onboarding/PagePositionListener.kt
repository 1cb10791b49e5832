/*
 * Contract for receiving a position change together with a screen-middle value.
 */
package bday.onboarding

interface PagePositionListener {
    fun onPositionChanged(position: Int, screenMiddle: Int)
}
