/*
 * Runs a refresh that shows the given load result in the fragment's state view flipper, but only
 * when the address list it was built with is not empty.
 */
package delivery.address.navigation

import app.result.Result2 as LoadResult
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress
import ru.belmevo.deliveryaddresses.presentation.list.dialog.DeliveryAddressListDialogFragment

internal class AddressListRefresher(
    private val addresses: List<DeliveryAddress>,
    private val fragment: DeliveryAddressListDialogFragment,
    private val result: LoadResult<*>
) : Runnable {

    override fun run() {
        // An empty address list leaves the flipper as it is.
        if (addresses.isNotEmpty()) {
            with(fragment) {
                binding.stateViewFlipper.showLoadableResult(result)
            }
        }
    }
}
