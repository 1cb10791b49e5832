package app.stat.sak

import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.stat.sak.scheme.TypeDebugStatsItem as a_2

/**
 * Passes sent = false and always reports the NOWHERE screen, as no screen is supplied.
 */
class InfoAction(
    info: a_2
) : BaseAction(sent = false) {

    init {
        setScreenAndAction(SchemeStatSak.EventScreen.NOWHERE, SchemeStatSak.TypeAction.a(info))
    }
}
