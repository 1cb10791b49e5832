package screen.tracking

import ui.events.EventHandler

/**
 * Adds nothing to EventHandler, so it only marks which handlers track screens.
 */
interface ScreenTrackingListener : EventHandler
