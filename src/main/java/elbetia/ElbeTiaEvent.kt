/*
 * Describes a statistics event by screen and action type, with the storeImmediately flag; as an
 * EventState it always reports itself active.
 */
package elbetia

import com.vk.stat.sak.scheme.SchemeStatSak
import events.EventState

data class ElbeTiaEvent(
    val screen: SchemeStatSak.EventScreen,
    val event: SchemeStatSak.TypeAction,
    val storeImmediately: Boolean,
) : EventState {
    override val active = true
}
