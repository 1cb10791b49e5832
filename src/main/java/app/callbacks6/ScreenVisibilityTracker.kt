/*
 * Feeds one fixed EventScreen into RegistrationFunnelsTracker. Calls to a store whatever f returns
 * as lastScreen, and b passes that lastScreen to g.
 */
package app.callbacks6

import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen

class ScreenVisibilityTracker(
    private val screen: EventScreen,
    private val enabled: Boolean
) : com.vk.core.ui.bottomsheet.a_2.a_3 {
    /**
     * Starts null, so a call to b before any call to a gives g a null previous screen.
     */
    private var lastScreen: EventScreen? = null
    private var sendPending: Boolean = true

    override fun a() {
        lastScreen = RegistrationFunnelsTracker.f(lastScreen, screen, null)
    }

    override fun b() {
        // reported only once
        if (sendPending) {
            RegistrationFunnelsTracker.g(screen, lastScreen, null)
            sendPending = false
        }
    }
}
