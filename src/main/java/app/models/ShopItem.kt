/*
 * Diff entry matched by shop number; content uses equals, which is identity unless a subclass
 * overrides it.
 */
package app.models

import diff.DiffItem

open class ShopItem(val shop: Shop) : DiffItem<ShopItem> {

    override fun isSameItem(other: ShopItem): Boolean {
        return shop.shopNumber == other.shop.shopNumber
    }

    override fun isSameContent(other: ShopItem): Boolean {
        return this == other
    }
}
