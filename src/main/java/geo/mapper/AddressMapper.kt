/*
 * Converts a possibly null ApiAddress into the Address domain model.
 */
package geo.mapper

import geo.api.data.ApiAddress
import ru.belmevo.geo.api.data.models.Address

interface AddressMapper {
    fun toAddress(apiAddress: ApiAddress?): Address
}
