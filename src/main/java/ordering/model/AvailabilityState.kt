/*
 * Wraps either external or internal cart item availability so callers can branch exhaustively with
 * when.
 */
package ordering.model

import app.ordering.cart2.CartItemExternalAvailability
import app.ordering.cart2.CartItemInternalAvailability

sealed class AvailabilityState {

    data class External(val externalAvailability: CartItemExternalAvailability) : AvailabilityState()

    data class Internal(val internalAvailability: CartItemInternalAvailability) : AvailabilityState()
}
