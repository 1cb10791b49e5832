/*
 * Callback contract that is handed a single courier option item.
 */
package callback

import delivery.UiCourierOptionItem as CourierOptionItem

interface AuthResultCallback {
    fun setCallback(courierOptionItem: CourierOptionItem)
}
