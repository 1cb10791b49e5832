// Stands in for the VK ID kit's screen opener delegate (com.vk.auth.AuthScreenOpenerDelegate, not in the tree, not
// served): opening the sign-in landing as the tree's AuthScreenOpener does it (the funnel starts anew at START, then
// the router opens the landing with a cleared back stack). Nothing makes a delegate here.
package com.vk.auth

import com.vk.auth.main.SignUpRouter
import com.vk.registration.funnels.RegistrationElementsTracker
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.superapp.core.utils.VKCLogger

class AuthScreenOpenerDelegate {
    companion object {
        fun openLanding(router: SignUpRouter) {
            VKCLogger.log("[AuthScreenOpenerDelegate] open landing")
            RegistrationFunnelsTracker.reset()
            RegistrationElementsTracker.trackedElements.clear()
            RegistrationFunnel.sendScreenEvent(EventScreen.START)
            router.openLanding(true)
        }
    }
}
