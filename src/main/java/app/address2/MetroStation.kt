/*
 * Metro station for list diffing: same id means same item, and full equality means same content.
 */
package app.address2

import diff.DiffItem

data class MetroStation(
    val id: String,
    val name: String,
) : DiffItem {
    override fun isSameId(other: Any) = id == (other as MetroStation).id

    override fun isContentSame(other: Any) = this == other as MetroStation
}
