// Stands in for the VK kit's registration-funnel statistics tracker (com.vk.registration.funnels, not served):
// the screens and events of a sign-in funnel go to VK's statistics service, which is not rebuilt. The tracker
// keeps the funnel's state and last screen in memory and sends nothing.
package com.vk.registration.funnels

import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem
import com.vk.stat.sak.scheme.SchemeStatSak.TypeRegistrationItem

object RegistrationFunnelsTracker {
    /** The funnel being tracked: its current screen, null while none is. */
    class State {
        @Volatile
        var screen: EventScreen? = null
        fun current(): EventScreen? = screen
    }

    @JvmField
    val state = State()

    /** The validation session id and the exchanged user's values the next events carry. */
    @JvmField
    var sid: String? = null
    @JvmField
    var f: Any? = null
    @JvmField
    var g: Any? = null

    @JvmStatic
    @JvmOverloads
    fun trackEvent(type: TypeRegistrationItem.EventType, fields: List<RegistrationFieldItem>? = null, flags: Int = 0) {
    }

    @JvmStatic
    fun track(type: TypeRegistrationItem.EventType) = trackEvent(type)

    @JvmStatic
    fun a(type: TypeRegistrationItem.EventType) = trackEvent(type)

    @JvmStatic
    fun a(type: TypeRegistrationItem.EventType, fields: List<RegistrationFieldItem>?, flags: Int) = trackEvent(type, fields, flags)

    @JvmStatic
    fun trackFailure(
        tracker: RegistrationFunnelsTracker,
        type: TypeRegistrationItem.EventType,
        fields: List<RegistrationFieldItem>?,
        error: Throwable?,
    ) = trackEvent(type, fields)

    @JvmStatic
    @JvmOverloads
    fun trackScreen(screen: EventScreen, fields: List<RegistrationFieldItem>?, flags: Any? = null) {
        state.screen = screen
    }

    @JvmStatic
    fun trackScreenFlow(screen: EventScreen, next: EventScreen?, fields: List<RegistrationFieldItem>?) {
        state.screen = next ?: screen
    }

    @JvmStatic
    fun showNoFinish(screen: EventScreen?, fields: List<RegistrationFieldItem>?, flags: Any?) {
    }

    @JvmStatic
    @JvmOverloads
    fun reset(screen: EventScreen? = null, keepSid: Boolean = false) {
        state.screen = screen
        if (!keepSid) sid = null
    }

    @JvmStatic
    fun clear() = reset()

    /** The funnel moves from [from] to [screen] (R8 name); [screen] is current from now on and is returned. */
    @JvmStatic
    @JvmOverloads
    fun f(from: EventScreen?, screen: EventScreen, fields: List<RegistrationFieldItem>? = null): EventScreen {
        state.screen = screen
        return screen
    }

    /** The funnel leaves [screen] for [to] (R8 name): nothing is sent. */
    @JvmStatic
    fun g(screen: EventScreen, to: EventScreen?, fields: List<RegistrationFieldItem>?) {
    }

    /** The funnel of [screen] ends at [current] (R8 name): nothing is sent. */
    @JvmStatic
    fun d(screen: EventScreen, current: EventScreen?) {
    }
}
