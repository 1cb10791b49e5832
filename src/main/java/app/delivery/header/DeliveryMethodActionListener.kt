/*
 * Three click handlers for the delivery-method header, passed to each view holder.
 */
package app.delivery.header

interface DeliveryMethodActionListener {
    fun onSingleDeliveryClick()
    fun onExpressDeliveryClick()
    fun onAllInOneStoreClick()
}
