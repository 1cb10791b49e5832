/*
 * Runnable that hands a result to the address list's state flipper, skipping it only when the
 * fragment is in ordering mode and the address list is empty.
 */
package deliveryaddresses.navigation

import app.result.Result2
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress
import ru.belmevo.deliveryaddresses.presentation.list.full.DeliveryAddressListFragment

internal class AddressListUpdateTask(
    private val fragment: DeliveryAddressListFragment,
    private val addresses: List<DeliveryAddress>,
    private val result: Result2<*>
) : Runnable {
    override fun run() {
        if (!fragment.isOrdering || !addresses.isEmpty()) {
            fragment.binding.content.stateViewFlipper.showResult(result, false)
        }
    }
}
