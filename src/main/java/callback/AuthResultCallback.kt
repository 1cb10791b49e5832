package callback

import delivery.ui.CourierOptionItem

/**
 * Implementations receive one courier option item per call.
 */
interface AuthResultCallback {
    fun setCallback(courierOptionItem: CourierOptionItem)
}
