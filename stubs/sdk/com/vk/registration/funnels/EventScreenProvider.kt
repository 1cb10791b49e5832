// Stands in for the VK kit's funnel screen contract (com.vk.registration.funnels, not served): the screen events are
// reported against.
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak

interface EventScreenProvider {
    fun getEventScreen(): SchemeStatSak.EventScreen
}
