/*
 * Builds a one-line house address: the house number, then the building and structure parts. Each
 * part is filled into its own string resource template and is appended only when it is non-empty.
 */
package profile

import android.content.Context
import app.profile.model.House
import kz.belmevo.android.app.R

class HouseAddressFormatter(private val context: Context) {

    fun formatHouse(house: House): String {
        return buildString {
            append(house.houseNumber)
            if (house.buildingNumber.isNotEmpty()) {
                append(context.getString(R.string.house_building_template, house.buildingNumber))
            }
            if (house.structureNumber.isNotEmpty()) {
                append(context.getString(R.string.house_structure_template, house.structureNumber))
            }
        }
    }
}
