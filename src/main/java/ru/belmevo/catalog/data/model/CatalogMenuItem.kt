/*
 * Recursive catalog menu node whose sections are child items of the same type. Diff comparison
 * matches items by name alone, so two items with equal names count as the same item. Content
 * equality covers every property. Gson skips the analytic position because it is a transient
 * field, and that position changes in place through setPosition.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import diff.DiffItem
import kotlinx.parcelize.Parcelize
import app.catalog.CatalogMenuEntry

@Parcelize
data class CatalogMenuItem(
    val name: String,
    val linkUrl: String?,
    override val displayCode: CatalogDisplayCode?,
    val icon: String?,
    val sections: List<CatalogMenuItem>,
    override val deeplinkType: CatalogMenuItemDeeplinkType?,
    @Transient
    val analytic: Analytic
) : DiffItem<CatalogMenuItem>, Parcelable, CatalogMenuEntry {

    override fun isSameItem(other: CatalogMenuItem) = name == other.name

    override fun isSameContent(other: CatalogMenuItem) = this == other

    /**
     * The entry position is the child count; for example, three sections give 3.
     */
    override val position: Int = sections.size

    override val title: String? = linkUrl

    @Parcelize
    data class Analytic(
        @SerializedName("position")
        private var position: Int
    ) : Parcelable {

        fun setPosition(position: Int) {
            this.position = position
        }

        /** Zero-based position in its list, as the menu analytics events report it. */
        fun index() = position

        // One-based position
        fun getDisplayPosition() = position + 1

        constructor() : this(0)
    }
}
