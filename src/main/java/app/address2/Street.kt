/*
 * Plain value record pairing a street's id with its name.
 */
package app.address2

internal data class Street(
    val id: String,
    val name: String
)
