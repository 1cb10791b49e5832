/*
 * Callbacks the service list adapter raises for checkbox and info-icon taps.
 */
package cartservices

import ru.belmevo.ordering.data.model.CartItemService

interface CartItemServiceListener {

  fun onServiceClick(item: CartItemService)
  fun onInfoClick(item: CartItemService)
}
