package screen.tracking

import ui.events.EventHandler

/**
 * A handler that tracks screens; screenNameAction gives the screen being shown.
 */
interface ScreenTrackingListener : EventHandler {
    var screenNameAction: () -> ScreenInfo
}
