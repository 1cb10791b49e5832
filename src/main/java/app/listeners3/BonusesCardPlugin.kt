/*
 * Event handler that also receives a completion callback through onDone.
 */
package app.listeners3

import ui.events.EventHandler

interface BonusesCardPlugin : EventHandler {
    fun onDone()
}
