package analytics

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable and defaults to null, so any subset can be set by name. Each quoted key
 * is the snake_case form of its property. Discount, price and quantity are Int, so fractional
 * amounts cannot be held.
 */
data class ItemsL(
    @field:b_2("item_id"       ) val itemId       : String? = null,
    @field:b_2("item_name"     ) val itemName     : String? = null,
    @field:b_2("affiliation"   ) val affiliation  : String? = null,
    @field:b_2("coupon"        ) val coupon       : String? = null,
    @field:b_2("currency"      ) val currency     : String? = null,
    @field:b_2("discount"      ) val discount     : Int?    = null,
    @field:b_2("index"         ) val index        : Int?    = null,
    @field:b_2("item_brand"    ) val itemBrand    : String? = null,
    @field:b_2("item_category" ) val itemCategory : String? = null,
    @field:b_2("item_category2") val itemCategory2: String? = null,
    @field:b_2("item_category3") val itemCategory3: String? = null,
    @field:b_2("item_category4") val itemCategory4: String? = null,
    @field:b_2("item_category5") val itemCategory5: String? = null,
    @field:b_2("item_variant"  ) val itemVariant  : String? = null,
    @field:b_2("location_id"   ) val locationId   : String? = null,
    @field:b_2("price"         ) val price        : Int?    = null,
    @field:b_2("quantity"      ) val quantity     : Int?    = null,
    @field:b_2("cart_list"     ) val cartList     : String? = null
)
