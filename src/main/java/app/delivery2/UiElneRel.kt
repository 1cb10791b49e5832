/*
 * Bundles the delivery tab list with self-filter and single-tab display settings.
 */
package app.delivery2

data class UiElneRel(
        val tabs: ArrayList<DeliveryTab>,
        val isSelfFilterEnabled: Boolean,
        val isSingleTab: Boolean,
        val singleTabTitle: String?
)
