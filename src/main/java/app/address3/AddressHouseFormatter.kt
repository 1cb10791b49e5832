/*
 * Builds a house label from the house number, then the building and structure suffixes from their
 * string templates, each added only when non-empty. Parts are appended with no separator, so any
 * spacing has to come from the templates.
 */
package app.address3

import android.content.Context
import app.profile.model.House
import kz.belmevo.android.app.R

class AddressHouseFormatter(
    private val context: Context
) {
    fun formatHouse(house: House) =
        StringBuilder().apply {
            append(house.houseNumber)
            if (house.buildingNumber.isNotEmpty()) {
                append(
                    context.getString(
                        R.string.delivery_addresses_house_building_template,
                        house.buildingNumber
                    )
                )
            }
            if (house.structureNumber.isNotEmpty()) {
                append(
                    context.getString(
                        R.string.delivery_addresses_house_structure_template,
                        house.structureNumber
                    )
                )
            }
        }.toString()

}
