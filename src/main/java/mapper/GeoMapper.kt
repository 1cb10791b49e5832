package mapper

import api.model.ApiHouse
import app.profile.model.House
import app.profile.model.Street
import api.model.Street as ApiStreet

/**
 * The geo lookups' wire entries as the address forms show them; an entry without an id cannot be
 * picked, so it maps to null.
 */
class GeoMapper {

    fun mapStreet(street: ApiStreet): Street? =
        street.streetId?.let { id -> Street(id, street.streetName.orEmpty()) }

    fun mapHouse(house: ApiHouse): House? =
        house.id?.let { id ->
            House(
                id = id,
                houseNumber = house.houseNumber.orEmpty(),
                buildingNumber = house.buildingNumber.orEmpty(),
                structureNumber = house.structureNumber.orEmpty(),
                postalCode = house.postalCode.orEmpty()
            )
        }
}
