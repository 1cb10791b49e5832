/*
 * Callback pair that reports when a screen, described by ScreenInfo, becomes visible or hidden.
 */
package visibility

import screen.tracking.ScreenInfo

interface VisibilityListener {

    fun onVisible(screenInfo: ScreenInfo)

    fun onHidden(screenInfo: ScreenInfo)
}
