/*
 * Describes a house address by number, building, structure and postal code, with a helper that
 * copies a house under an empty id.
 */
package app.profile.model

data class House(
    val id: String,
    val houseNumber: String,
    val buildingNumber: String,
    val structureNumber: String,
    val postalCode: String
) {

    companion object {
        /**
         * Keeps every address field but sets id to an empty string, so the copy equals the source
         * only if its id was already empty.
         */
        fun copyWithoutId(house: House): House =
            with(house) {
                House(
                    id = "",
                    houseNumber = houseNumber,
                    buildingNumber = buildingNumber,
                    structureNumber = structureNumber,
                    postalCode = postalCode
                )
            }
    }
}
