/*
 * Suspending lookups by country id: cities matching typed name text, and a city's pickup points as
 * a string-keyed map.
 */
package deliveryaddress

import ru.belmevo.geo.data.model.AddressSuggest

interface AddressLookupApi {

    suspend fun findCities(
        countryId: String,
        nameInput: String
    ): List<AddressSuggest>

    suspend fun findPickupPoints(
        cityId: String,
        countryId: String
    ): Map<String, String>
}
