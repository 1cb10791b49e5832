/*
 * Address house record; copyWithoutId returns it with an empty id.
 */
package app.address2

internal data class House(
    val id: String,
    val houseNumber: String,
    val buildingNumber: String,
    val structureNumber: String,
    val postalCode: String
) {
    fun copyWithoutId(): House = this.copy(id = "")
}
