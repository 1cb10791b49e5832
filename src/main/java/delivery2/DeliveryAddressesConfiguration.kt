/*
 * Bundles the metro settings for delivery addresses; DEFAULT turns both metro flags off.
 */
package delivery2

data class DeliveryAddressesConfiguration(
    val metro: MetroSettings
) {

    companion object {
        val DEFAULT = DeliveryAddressesConfiguration(MetroSettings(false, false))
    }
}
