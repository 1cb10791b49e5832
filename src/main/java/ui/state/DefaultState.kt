package ui.state

import app.pricing.EventContext

/**
 * Passes null to EventContext and adds no members of its own.
 */
class DefaultState : EventContext(null)
