/*
 * Lets a product breadcrumb act as a catalog menu entry, with fixed menu values supplied by
 * getters.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcelable
import app.catalog.CatalogMenuEntry
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ProductBreadCrumb(
    public val id: String,
    public val name: String,
    public val uri: String,
    public val categoryType: String,
    public override val displayCode: CatalogDisplayCode?
) : Parcelable, CatalogMenuEntry {

    /**
     * The menu title comes from uri rather than name.
     */
    override val title: String
        get() = uri
    /**
     * Every crumb reports position 0 and no deeplink type.
     */
    override val position: Int
        get() = 0
    override val deeplinkType: CatalogMenuItemDeeplinkType?
        get() = null
}
