/*
 * Describes an item with fewer attributes than ItemsL plus an item_list_id, mapped to JSON keys by
 * Gson annotations.
 */
package analytics

import com.google.gson.annotations.SerializedName

/**
 * Item id, price and list id are non-null. Only brand and location id default to null, so the
 * other nullable fields still need explicit arguments.
 */
data class ItemsS(
    @field:SerializedName("item_id"        ) val itemId       : String,
    @field:SerializedName("item_name"      ) val itemName     : String?,
    @field:SerializedName("discount"       ) val discount     : Int?,
    @field:SerializedName("index"          ) val index        : Int?,
    @field:SerializedName("item_brand"     ) val itemBrand    : String? = null,
    @field:SerializedName("item_variant"   ) val itemVariant  : String?,
    @field:SerializedName("location_id"    ) val locationId   : String? = null,
    @field:SerializedName("price"          ) val price        : Int,
    @field:SerializedName("item_list_id"   ) val itemListId   : String
)
