/*
 * Suspending call that returns the delivery options for one address id.
 */
package deliveryaddress

interface DeliveryOptionsApi {

    suspend fun fetchOptions(addressId: String): List<DeliveryOptions>
}
