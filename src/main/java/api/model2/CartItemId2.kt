package api.model2

/** The cart line id of the cart API under the name the cart params and ApiCartItemMiddle give it. */
typealias CartItemId2 = ApiCartItemId
