/*
 * Groups the ordering feature flags and the RussianPostConfiguration texts into one value that is
 * compared by content. DEFAULT supplies a fallback with every flag off.
 */
package ordering.config

data class OrderingConfiguration(
    val installment: Installment,
    val russianPost: RussianPostConfiguration,
    val cartSnapshot: CartSnapshot,
    val orderPrivacyTextEnabled: Boolean,
    val pickupAvailabilityTimeEnabled: Boolean,
    val cart2Enabled: Boolean,
    val epayEnabled: Boolean
) {
    companion object {
        /**
         * Because this is a data class, callers can derive variants from DEFAULT with copy and
         * change only the fields they need.
         */
        val DEFAULT = OrderingConfiguration(
            installment = Installment(false),
            russianPost = RussianPostConfiguration(
                fioWarning = "",
                howToGet = ""
            ),
            cartSnapshot = CartSnapshot(false),
            orderPrivacyTextEnabled = false,
            pickupAvailabilityTimeEnabled = false,
            cart2Enabled = false,
            epayEnabled = false
        )
    }
}
