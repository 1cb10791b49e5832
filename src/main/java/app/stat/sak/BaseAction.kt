/*
 * Base for stat event trackers: a subclass passes its sent flag to ScreenEventTracker and sets
 * screen and action through setScreenAndAction.
 */
package app.stat.sak

import app.analytics2.ScreenEventTracker
import com.vk.stat.sak.scheme.SchemeStatSak
import elbetia.ElbeTiaEvent

open class BaseAction protected constructor(
    sent: Boolean
) : ScreenEventTracker<ElbeTiaEvent>(sent = sent) {

    /**
     * Reading either lateinit field before setScreenAndAction runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screen: SchemeStatSak.EventScreen
    lateinit var action: SchemeStatSak.TypeAction

    fun setScreenAndAction(screen: SchemeStatSak.EventScreen, action: SchemeStatSak.TypeAction) {
        this.screen = screen
        this.action = action
    }
}
