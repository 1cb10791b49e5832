/*
 * Holds one e-commerce item for analytics, with every field nullable and defaulting to null, so
 * callers set only the fields they know. Gson writes and reads the object under the snake_case
 * keys given by SerializedName. With Gson's default settings, fields left null are left out of the
 * JSON.
 */
package analytics

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode compare all nineteen fields. The toString below is
 * overridden, so it prints the same fields under the name Items.
 */
data class EcommerceItem(
    @SerializedName("item_id")
    val itemId: String? = null,
    @SerializedName("item_name")
    val itemName: String? = null,
    @SerializedName("item_sku")
    val itemSku: String? = null,
    @SerializedName("affiliation")
    val affiliation: String? = null,
    @SerializedName("coupon")
    val coupon: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("discount")
    val discount: Int? = null,
    @SerializedName("index")
    val index: Int? = null,
    @SerializedName("item_brand")
    val itemBrand: String? = null,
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
    val itemVariant: String? = null,
    @SerializedName("location_id")
    val locationId: String? = null,
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("item_list_id")
    val itemListId: String? = null
) {
    // Reports the type as "Items" rather than the class name
    override fun toString() = "Items(itemId=$itemId, itemName=$itemName, itemSku=$itemSku, " +
            "affiliation=$affiliation, coupon=$coupon, currency=$currency, discount=$discount, " +
            "index=$index, itemBrand=$itemBrand, itemCategory=$itemCategory, " +
            "itemCategory2=$itemCategory2, itemCategory3=$itemCategory3, " +
            "itemCategory4=$itemCategory4, itemCategory5=$itemCategory5, " +
            "itemVariant=$itemVariant, locationId=$locationId, price=$price, " +
            "quantity=$quantity, itemListId=$itemListId)"
}
