// Stands in for the VK kit's queued screen event of the registration funnel (com.vk.registration.funnels, not
// served): run on the kit's worker, it moves the funnel to the screen (a flow step when [flow]).
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem

class ScreenEventAction(
    private val previous: EventScreen?,
    private val screen: EventScreen,
    private val fields: List<RegistrationFieldItem>?,
    private val flow: Boolean,
) : Runnable {
    override fun run() {
        if (flow) RegistrationFunnelsTracker.trackScreenFlow(previous ?: screen, screen, fields)
        else RegistrationFunnelsTracker.trackScreen(screen, fields)
    }
}
