package ui.state

import app.pricing.EventContext

/**
 * Adds no members of its own to EventContext.
 */
class DefaultState : EventContext()
