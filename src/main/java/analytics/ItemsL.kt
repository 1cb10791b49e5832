/*
 * Describes one item as a set of optional attributes. Gson writes and reads each attribute under
 * the snake_case JSON key named in its annotation.
 */
package analytics

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so an instance can be built with only the known
 * attributes set. The field target puts each annotation on the backing Java field, which is where
 * Gson reads it. Discount, index, price and quantity are Int, so fractional amounts cannot be
 * held.
 */
data class ItemsL(
    @field:SerializedName("item_id"       ) val itemId       : String? = null,
    @field:SerializedName("item_name"     ) val itemName     : String? = null,
    @field:SerializedName("affiliation"   ) val affiliation  : String? = null,
    @field:SerializedName("coupon"        ) val coupon       : String? = null,
    @field:SerializedName("currency"      ) val currency     : String? = null,
    @field:SerializedName("discount"      ) val discount     : Int?    = null,
    @field:SerializedName("index"         ) val index        : Int?    = null,
    @field:SerializedName("item_brand"    ) val itemBrand    : String? = null,
    @field:SerializedName("item_category" ) val itemCategory : String? = null,
    @field:SerializedName("item_category2") val itemCategory2: String? = null,
    @field:SerializedName("item_category3") val itemCategory3: String? = null,
    @field:SerializedName("item_category4") val itemCategory4: String? = null,
    @field:SerializedName("item_category5") val itemCategory5: String? = null,
    @field:SerializedName("item_variant"  ) val itemVariant  : String? = null,
    @field:SerializedName("location_id"   ) val locationId   : String? = null,
    @field:SerializedName("price"         ) val price        : Int?    = null,
    @field:SerializedName("quantity"      ) val quantity     : Int?    = null,
    @field:SerializedName("cart_list"     ) val cartList     : String? = null
)
