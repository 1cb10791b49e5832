package app.checkout

import app.pricing.EventContext

/**
 * Has no fields of its own; every context field stays null.
 */
class EmptyCheckoutEvent : EventContext()
