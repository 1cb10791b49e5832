package app.ui.bonuses

import ui.events.EventHandler
import ui.events.FragmentEvent

/**
 * A screen's bonuses card: it follows the screen's events and loads the user's bonuses on request.
 */
interface BonusesCardPlugin : EventHandler {
    fun loadBonuses()

    fun handleEvent(event: FragmentEvent)

    override fun handle(event: FragmentEvent) = handleEvent(event)
}
