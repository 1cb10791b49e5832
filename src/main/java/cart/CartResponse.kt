/*
 * Pairs a required full cart with an optional lite cart in one value.
 */
package cart

import app.ordering.cart2.CartFull
import app.ordering.cart2.CartLite

data class CartResponse(val cartFull: CartFull, val cartLite: CartLite?)
