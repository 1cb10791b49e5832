package api.model2

/** The cart totals of the cart API under the name ApiCartFull gives them. */
typealias CartTotals2 = ApiCartTotals
