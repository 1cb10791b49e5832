/*
 * Holds a shop format's id, online shop name and image, each nullable, nested inside the shop
 * detail.
 */
package app.bribelia.api

data class ApiShopFormat(
    @com.google.gson.annotations.SerializedName("id") val id: String?,
    @com.google.gson.annotations.SerializedName("onlineShopName") val onlineShopName: String?,
    @com.google.gson.annotations.SerializedName("image") val image: String?,
)
