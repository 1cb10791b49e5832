package api.model2

/** A line of the lite cart under the name ApiCartLite gives it. */
typealias CartItemLite = ApiCartItemLite
