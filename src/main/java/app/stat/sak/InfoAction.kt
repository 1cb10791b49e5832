/*
 * Debug-info event on screen NOWHERE, created with sent = false, wrapping the debug item as its
 * action.
 */
package app.stat.sak

import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.stat.sak.scheme.TypeDebugStatsItem

class InfoAction(
    info: TypeDebugStatsItem
) : BaseAction(sent = false) {

    init {
        setScreenAndAction(SchemeStatSak.EventScreen.NOWHERE, SchemeStatSak.TypeAction.a(info))
    }
}
