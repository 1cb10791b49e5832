/*
 * Event for a TypeErrorShownItem on the given screen, created with sent = true and wrapped through
 * TypeAction.a.
 */
package app.stat.sak

import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.stat.sak.scheme.TypeErrorShownItem

class ItemScreenAction(
    screen: SchemeStatSak.EventScreen,
    item: TypeErrorShownItem
) : BaseAction(sent = true) {

    init {
        setScreenAndAction(screen, SchemeStatSak.TypeAction.a(item))
    }
}
