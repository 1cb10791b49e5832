/*
 * Cart banner view model whose item identity is its id, while content equality compares every
 * constructor field.
 */
package app.cart.ui

import diff.DiffItem

data class UiCartBanner(
    val id: String,
    val bannerHeader: String,
    val bannerText: String,
    val image: String,
    val url: String,
    val slot: String,
    val hasContent: Boolean
) : DiffItem<UiCartBanner> {

    override fun isSameItem(other: UiCartBanner): Boolean {
        return id == other.id
    }

    override fun isSameContent(other: UiCartBanner): Boolean {
        // Data-class equality, so a change in any field, hasContent included, counts as changed
        // content.
        return this == other
    }
}
