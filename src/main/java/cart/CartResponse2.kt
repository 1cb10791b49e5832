/*
 * Holds an optional full cart and an optional lite cart, each defaulting to null.
 */
package cart

import app.ordering.cart2.CartLite
import app.ordering.model.CartFull2

data class CartResponse2(val cartFull: CartFull2? = null, val cartLite: CartLite? = null)
