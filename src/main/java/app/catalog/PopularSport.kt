/*
 * Represents a popular sport as both a diffable list item and a catalog menu entry. It stores
 * name, uri, image and displayCode, and derives the remaining menu properties instead of storing
 * them.
 */
package app.catalog

import diff.DiffItem
import ru.belmevo.catalog.data.model.CatalogDisplayCode
import ru.belmevo.catalog.data.model.CatalogMenuItemDeeplinkType

class PopularSport(
    val name: String,
    val uri: String?,
    val image: String?,
    override val displayCode: CatalogDisplayCode?,
) : DiffItem<PopularSport>, CatalogMenuEntry {
    /**
     * Every instance reports position 0, so position never separates sports.
     */
    override val position: Int get() = 0

    /**
     * The title is read from uri, so a null uri gives a null title; name is not used here.
     */
    override val title: String? get() = uri

    override val deeplinkType: CatalogMenuItemDeeplinkType? get() = null

    /**
     * A sport with the same name is the same item even if its uri, image or display code changed.
     */
    override fun isSameItem(other: PopularSport): Boolean {
        other as PopularSport
        return name == other.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopularSport) return false

        if (name != other.name) return false
        if (uri != other.uri) return false
        if (image != other.image) return false
        if (displayCode != other.displayCode) return false

        return true
    }

    /**
     * Content equality goes through equals, which compares all four stored fields.
     */
    override fun isSameContent(other: PopularSport): Boolean {
        other as PopularSport
        return this == other
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (displayCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PopularSport(" +
            "name=" + name + ", " +
            "uri=" + uri + ", " +
            "image=" + image + ", " +
            "displayCode=" + displayCode +
            ")"
    }
}
