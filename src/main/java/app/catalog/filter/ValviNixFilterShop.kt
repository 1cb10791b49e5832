package app.catalog.filter

import diff.DiffItem
import app.models.ShopBase

data class ValviNixFilterShop(
    val shop: ShopBase,
    val selectedByUser: Boolean,
    val subqueryReference: String
) : DiffItem {

    fun withSelectedByUser(selectedByUser: Boolean) = copy(selectedByUser = selectedByUser)

    /**
     * Rows match by shopNumber2 alone; content compares every field, so a selection change
     * redraws.
     */
    override fun isSameItem(other: Any) =
        shop.shopNumber2 == (other as ValviNixFilterShop).shop.shopNumber2

    override fun isSameContent(other: Any) = this == other as ValviNixFilterShop

}
