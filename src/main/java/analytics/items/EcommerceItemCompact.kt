package analytics.items

import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike EcommerceItem, price is required and non-null; itemId and price are the only arguments
 * without defaults.
 */
data class EcommerceItemCompact(
    @b_2("item_id")
    val itemId: String,

    @b_2("item_name")
    val itemName: String? = null,

    @b_2("discount")
    val discount: Int? = null,

    @b_2("index")
    val index: Int? = null,

    @b_2("item_brand")
    val itemBrand: String? = null,

    @b_2("item_variant")
    val itemVariant: String? = null,

    @b_2("location_id")
    val locationId: String? = null,

    @b_2("price")
    val price: Int,

    @b_2("item_list_id")
    val itemListId: String? = null
) {
    /**
     * Hand-written under the name ItemsS; keep it in step with the fields.
     */
    override fun toString(): String =
        "ItemsS(itemId=$itemId, itemName=$itemName, discount=$discount, index=$index, itemBrand=$itemBrand, " +
            "itemVariant=$itemVariant, locationId=$locationId, price=$price, itemListId=$itemListId)"
}
