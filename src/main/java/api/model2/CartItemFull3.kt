package api.model2

/** The cart line of the cart API under the name ApiCartFull and ApiObtainPoint give it. */
typealias CartItemFull3 = ApiCartItemFull
