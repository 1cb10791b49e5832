package analytics.items

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only itemId is non-null. Fields with a null default may be left out; the rest must be passed,
 * even as null. Price and discount are whole numbers.
 */
data class EcommerceItem(
    @b_2("item_id")
    val itemId: String,

    @b_2("item_name")
    val itemName: String?,

    @b_2("item_sku")
    val itemSku: String?,

    @b_2("affiliation")
    val affiliation: String? = null,

    @b_2("coupon")
    val coupon: String? = null,

    @b_2("currency")
    val currency: String?,

    @b_2("discount")
    val discount: Int?,

    @b_2("index")
    val index: Int?,

    @b_2("item_brand")
    val itemBrand: String?,

    @b_2("item_category")
    val itemCategory: String? = null,

    @b_2("item_category2")
    val itemCategory2: String? = null,

    @b_2("item_category3")
    val itemCategory3: String? = null,

    @b_2("item_category4")
    val itemCategory4: String? = null,

    @b_2("item_category5")
    val itemCategory5: String? = null,

    @b_2("item_variant")
    val itemVariant: String?,

    @b_2("location_id")
    val locationId: String? = null,

    @b_2("price")
    val price: Int?,

    @b_2("quantity")
    val quantity: Int?,

    @b_2("item_list_id")
    val itemListId: String?
) {
    /**
     * Replaces the generated toString under the name Items, so a new field shows in output only
     * once it is added here by hand.
     */
    override fun toString(): String =
        "Items(itemId=$itemId, itemName=$itemName, itemSku=$itemSku, affiliation=$affiliation, " +
            "coupon=$coupon, currency=$currency, discount=$discount, index=$index, itemBrand=$itemBrand, " +
            "itemCategory=$itemCategory, itemCategory2=$itemCategory2, itemCategory3=$itemCategory3, " +
            "itemCategory4=$itemCategory4, itemCategory5=$itemCategory5, itemVariant=$itemVariant, " +
            "locationId=$locationId, price=$price, quantity=$quantity, itemListId=$itemListId)"
}
