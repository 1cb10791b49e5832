package app.checkout

import app.pricing.EventContext

/**
 * Has no fields of its own, and its context is passed as null.
 */
class EmptyCheckoutEvent : EventContext(null)
