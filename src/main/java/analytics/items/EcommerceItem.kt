/*
 * Describes one e-commerce item in the shape Gson reads and writes, with each property bound by
 * @SerializedName to a snake_case JSON key independent of its Kotlin name. itemId is the only
 * non-null property. Only affiliation, coupon, the five category fields and locationId default to
 * null. Every other nullable property must still be passed explicitly, even as null. Amounts and
 * counts such as price, discount and quantity are held as Int.
 */
package analytics.items

import com.google.gson.annotations.SerializedName

data class EcommerceItem(
    @SerializedName("item_id")
    val itemId: String,

    @SerializedName("item_name")
    val itemName: String?,

    @SerializedName("item_sku")
    val itemSku: String?,

    @SerializedName("affiliation")
    val affiliation: String? = null,

    @SerializedName("coupon")
    val coupon: String? = null,

    @SerializedName("currency")
    val currency: String?,

    @SerializedName("discount")
    val discount: Int?,

    @SerializedName("index")
    val index: Int?,

    @SerializedName("item_brand")
    val itemBrand: String?,

    @SerializedName("item_category")
    val itemCategory: String? = null,

    @SerializedName("item_category2")
    val itemCategory2: String? = null,

    @SerializedName("item_category3")
    val itemCategory3: String? = null,

    @SerializedName("item_category4")
    val itemCategory4: String? = null,

    @SerializedName("item_category5")
    val itemCategory5: String? = null,

    @SerializedName("item_variant")
    val itemVariant: String?,

    @SerializedName("location_id")
    val locationId: String? = null,

    @SerializedName("price")
    val price: Int?,

    @SerializedName("quantity")
    val quantity: Int?,

    @SerializedName("item_list_id")
    val itemListId: String?
) {
    /**
     * Replaces the generated toString and prints the prefix "Items" instead of the class name,
     * listing all nineteen properties in declaration order.
     */
    override fun toString(): String =
        "Items(itemId=$itemId, itemName=$itemName, itemSku=$itemSku, affiliation=$affiliation, " +
            "coupon=$coupon, currency=$currency, discount=$discount, index=$index, itemBrand=$itemBrand, " +
            "itemCategory=$itemCategory, itemCategory2=$itemCategory2, itemCategory3=$itemCategory3, " +
            "itemCategory4=$itemCategory4, itemCategory5=$itemCategory5, itemVariant=$itemVariant, " +
            "locationId=$locationId, price=$price, quantity=$quantity, itemListId=$itemListId)"
}
