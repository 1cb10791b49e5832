package app.catalog.filter

import diff.DiffItem
import app.models.ShopBase

data class ValviNixFilterShop(
    val shop: ShopBase,
    val selectedByUser: Boolean,
    val subqueryReference: String
) : DiffItem<ValviNixFilterShop> {

    fun withSelectedByUser(selectedByUser: Boolean) = copy(selectedByUser = selectedByUser)

    /**
     * Rows match by shopNumber alone; content compares every field, so a selection change
     * redraws.
     */
    override fun isSameItem(other: ValviNixFilterShop) =
        shop.shopNumber == (other as ValviNixFilterShop).shop.shopNumber

    override fun isSameContent(other: ValviNixFilterShop) = this == other as ValviNixFilterShop

}
