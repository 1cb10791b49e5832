package app.api.model3

/** A line of the lite cart (the cart API's ApiCartItemLite) under the name ApiCartLite gives it. */
typealias CartItemLite = api.model2.ApiCartItemLite
