package carthelpers

import app.ordering.cart2.CartFull
import ru.belmevo.ordering.data.model.CartItemFull

/** Every line the cart can order: those placed at obtain points, then those not placed yet. */
fun CartFull.allCartItems(): List<CartItemFull> = obtainPoints.flatMap { it.cartItems } + unallocatedItems
