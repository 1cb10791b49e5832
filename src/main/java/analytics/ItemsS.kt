package analytics

import com.google.gson.annotations.SerializedName as b_2

/**
 * itemId, price and itemListId must be non-null. itemName, discount, index and itemVariant may be
 * null but have no default, so they must be passed explicitly.
 */
data class ItemsS(
    @field:b_2("item_id"        ) val itemId       : String,
    @field:b_2("item_name"      ) val itemName     : String?,
    @field:b_2("discount"       ) val discount     : Int?,
    @field:b_2("index"          ) val index        : Int?,
    @field:b_2("item_brand"     ) val itemBrand    : String? = null,
    @field:b_2("item_variant"   ) val itemVariant  : String?,
    @field:b_2("location_id"    ) val locationId   : String? = null,
    @field:b_2("price"          ) val price        : Int,
    @field:b_2("item_list_id"   ) val itemListId   : String
)
