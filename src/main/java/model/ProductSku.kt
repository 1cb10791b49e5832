package model

import com.google.gson.annotations.SerializedName

/** A product's SKU as the add-to-cart call names it: the product id and the SKU id. */
class ProductSku(
    @SerializedName("id") val id: String,
    @SerializedName("skuId") val skuId: String
)
