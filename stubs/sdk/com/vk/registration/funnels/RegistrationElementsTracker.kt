// Stands in for the VK kit's tracker of the funnel's filled-in fields (com.vk.registration.funnels, not served):
// the fields tracked on the current screen.
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem

object RegistrationElementsTracker {
    @JvmField
    val trackedElements: MutableList<RegistrationFieldItem> = ArrayList()
}
