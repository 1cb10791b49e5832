package api.model2

/** A cart line's availability in one shop (v2/cart/internalPickupAvailability). */
typealias CartItemAvailability = ApiCartItemInternalAvailability
