/*
 * Holds a reduced item that keeps nine of the full item's fields under the same JSON keys; itemId
 * and price are the only required constructor arguments because every other property defaults to
 * null.
 */
package analytics.items

import com.google.gson.annotations.SerializedName

data class EcommerceItemCompact(
    @SerializedName("item_id")
    val itemId: String,

    @SerializedName("item_name")
    val itemName: String? = null,

    @SerializedName("discount")
    val discount: Int? = null,

    @SerializedName("index")
    val index: Int? = null,

    @SerializedName("item_brand")
    val itemBrand: String? = null,

    @SerializedName("item_variant")
    val itemVariant: String? = null,

    @SerializedName("location_id")
    val locationId: String? = null,

    @SerializedName("price")
    val price: Int,

    @SerializedName("item_list_id")
    val itemListId: String? = null
) {
    /**
     * Output starts with "ItemsS" rather than the class name, so log lines differ from the full
     * item's "Items".
     */
    override fun toString(): String =
        "ItemsS(itemId=$itemId, itemName=$itemName, discount=$discount, index=$index, itemBrand=$itemBrand, " +
            "itemVariant=$itemVariant, locationId=$locationId, price=$price, itemListId=$itemListId)"
}
