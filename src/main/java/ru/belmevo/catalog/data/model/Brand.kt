/*
 * Brand record that serves as a catalog menu entry and is compared in diff-based lists. Items
 * match by id, and count as unchanged only when every property is equal, analytic included. A
 * brand reports no nested position and no deeplink type. Gson skips the transient analytic, which
 * keeps a mutable list position.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import diff.DiffItem
import kotlinx.parcelize.Parcelize
import app.catalog.CatalogMenuEntry

data class Brand(
    val id: String,
    val name: String,
    val image: String?,
    val url: String?,
    @Transient
    val analytic: Analytic = Analytic(0),
    override val displayCode: CatalogDisplayCode?
) : DiffItem<Brand>, CatalogMenuEntry {

    override fun isSameItem(other: Brand) = id == other.id

    override fun isSameContent(other: Brand) = this == other

    // A brand has no nested sections
    override val position: Int
        get() = 0

    override val title: String? = url

    override val deeplinkType: CatalogMenuItemDeeplinkType?
        get() = null

    @Parcelize
    data class Analytic(
        @SerializedName("position")
        private var position: Int
    ) : Parcelable {

        // One-based position
        fun getDisplayPosition() = position + 1

        /** Zero-based position in its list, as the menu analytics events report it. */
        fun index() = position

        constructor() : this(0)

        /**
         * Updates the position in place, which also changes the brand's equality; for example,
         * position 2 displays as 3.
         */
        fun setPosition(position: Int) {
            this.position = position
        }
    }
}
