/*
 * Runnable that re-renders the address list fragment's state flipper from a stored loadable
 * result.
 */
package app.addresses

import app.result.Result2
import ru.belmevo.deliveryaddresses.presentation.list.content.DeliveryAddressListContentFragment

internal class AddressListUpdateTask(
    val fragment: DeliveryAddressListContentFragment,
    val addresses: List<*>,
    val result: Result2<*>
) : Runnable {

    override fun run() {
        // Rendering is skipped only while ordering with an empty list.
        if (!fragment.isOrdering || !addresses.isEmpty()) {
            val stateViewFlipper = fragment.binding.stateViewFlipper
            fragment.renderLoadableResult(stateViewFlipper, result, false)
        }
    }
}
