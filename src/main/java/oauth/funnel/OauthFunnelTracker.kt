/*
 * Keeps the oauth EventScreen and a current screen that startFunnel takes from
 * RegistrationFunnelsTracker.f; sendEvent and reportFinish pass both on, so startFunnel should run
 * first or currentScreen goes out as null.
 */
package oauth.funnel

import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen

class OauthFunnelTracker(
    val oauthEventScreen: EventScreen,
) {

    var currentScreen: EventScreen? = null

    fun sendEvent() {
        RegistrationFunnelsTracker.g(
            oauthEventScreen,
            currentScreen,
            null
        )
    }
    fun reportFinish() {
        RegistrationFunnelsTracker.d(oauthEventScreen, currentScreen)
    }

    fun startFunnel() {
        currentScreen = RegistrationFunnelsTracker.f(
            null,
            oauthEventScreen
        )
    }
}
