/*
 * Callback contract for receiving loaded CartTotals and for refresh notifications.
 */
package ordering.totals

import ru.belmevo.ordering.data.model.CartTotals

interface CartTotalsListener {

    fun onTotalsLoaded(cartTotals: CartTotals)

    fun onRefresh()

}
