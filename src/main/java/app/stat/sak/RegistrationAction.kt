/*
 * Registration event on the source screen, created with sent = true, wrapping the registration
 * item as its action.
 */
package app.stat.sak

import com.vk.stat.sak.scheme.SchemeStatSak

class RegistrationAction(
    screenSource: SchemeStatSak.EventScreen,
    info: SchemeStatSak.TypeRegistrationItem
) : BaseAction(sent = true) {

    init {
        setScreenAndAction(screenSource, SchemeStatSak.TypeAction.a(info))
    }
}
