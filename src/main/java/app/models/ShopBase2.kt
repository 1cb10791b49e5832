/*
 * Diff base: items match by shop number; content equality rests on the concrete subclass's equals.
 */
package app.models

import diff.DiffItem

abstract class ShopBase2(open val shop: Shop) : DiffItem<ShopBase2> {

    override fun isSameItem(other: ShopBase2): Boolean {
        return shop.shopNumber == other.shop.shopNumber
    }

    override fun isSameContent(other: ShopBase2): Boolean {
        return this == other
    }
}
