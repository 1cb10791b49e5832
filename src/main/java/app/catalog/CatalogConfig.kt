/*
 * Holds catalog feature flags and the search hint, which Gson fills from JSON by the serialized
 * key names. withSearchHint replaces only the hint and keeps every flag as it was.
 */
package app.catalog

import com.google.gson.annotations.SerializedName

data class CatalogConfig(
    @SerializedName("bestPriceEnabled")
    val bestPriceEnabled: Boolean,
    @SerializedName("searchHint")
    val searchHint: String,
    @SerializedName("persPriceEnabled")
    val persPriceEnabled: Boolean,
    @SerializedName("persPriceTagEnabled")
    val persPriceTagEnabled: Boolean,
    @SerializedName("catalogPrivacyTextEnabled")
    val catalogPrivacyTextEnabled: Boolean,
    @SerializedName("replenishmentEnabled") // Ключ replenishmentEnabled, свойство называется waitingListEnabled
    val waitingListEnabled: Boolean,
    @SerializedName("pickupAvailabilityTimeEnabled")
    val pickupAvailabilityTimeEnabled: Boolean,
    @SerializedName("videoFirstEnabled")
    val videoFirstEnabled: Boolean,
    @SerializedName("correctedQueryTextEnabled")
    val correctedQueryTextEnabled: Boolean
) {
    fun withSearchHint(searchHint: String): CatalogConfig =
        copy(searchHint = searchHint)

    companion object {
        // Fallback with all eight flags false and an empty hint. The arguments are positional, so
        // their order must match the constructor.
        val DEFAULT = CatalogConfig(false, "", false, false, false, false, false, false, false)
    }
}
