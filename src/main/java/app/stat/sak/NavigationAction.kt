/*
 * Navigation event on the source screen, created with sent = true, wrapping the navigation item as
 * its action.
 */
package app.stat.sak

import com.vk.stat.sak.scheme.SchemeStatSak

class NavigationAction(
    screenSource: SchemeStatSak.EventScreen,
    info: SchemeStatSak.TypeVkConnectNavigationItem
) : BaseAction(sent = true) {

    init {
        setScreenAndAction(screenSource, SchemeStatSak.TypeAction.a(info))
    }
}
