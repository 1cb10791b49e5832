/*
 * Gson model for a full product card. Each property takes its value from the JSON key named in its
 * @SerializedName. Every property is nullable and defaults to null, so a key missing from the
 * response leaves that property null. Nested objects and lists, such as SKUs, price, size scale,
 * characteristic groups, technologies, documents, stickers and brand, decode into their own model
 * types.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName
import ru.belmevo.catalog.data.remote.model.ApiProductBadge

/**
 * All properties are val, so an instance stays fixed after decoding; use copy() to derive a
 * changed one. The key archived fills isArchived. markers and richMarkers are both ApiProductBadge
 * lists. Callers must handle null for every field. For flags such as onSaleSoon or
 * productSetAvailable, null means the key was absent, which is not the same as false.
 */
data class ApiProductFull(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName(value = "code") val code: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("skus") val skus: List<ApiProductSku>? = null,
    @SerializedName(value = "price") val price: ApiProductPrice? = null,
    @SerializedName(value = "rating") val rating: Float? = null,
    @SerializedName(value = "reviews") val reviews: Int? = null,
    @SerializedName(value = "markers") val markers: List<ApiProductBadge>? = null,
    @SerializedName("richMarkers") val richMarkers: List<ApiProductBadge>? = null,
    @SerializedName("richIcon") val richIcon: String? = null,
    @SerializedName("dailyOfferExpiresIn") val dailyOfferExpiresIn: Int? = null,
    @SerializedName(value = "primaryPhotoUrl") val primaryPhotoUrl: String? = null,
    @SerializedName(value = "sizeScale") val sizeScale: ApiProductSizeTable? = null,    // Шкала размеров
    @SerializedName("bookmarks") val bookmarks: List<ProductCharacteristicsGroup2>? = null,
    @SerializedName("technologies") val technologies: List<ApiProductTechnology>? = null,
    @SerializedName("documents") val documents: List<ApiProductDocument>? = null,
    @SerializedName("richContent") val richContent: String? = null,
    @SerializedName("stickers") val stickers: List<ApiProductSticker>? = null,
    @SerializedName(value = "archived") val isArchived: Boolean? = null,
    @SerializedName(value = "productSetAvailable") val productSetAvailable: Boolean? = null,
    @SerializedName(value = "brand") val brand: ApiProductBrand? = null,
    @SerializedName("personalPrice") val personalPrice: ApiMinimalPrice? = null,
    @SerializedName(value = "onSaleSoon") val onSaleSoon: Boolean? = null,
    @SerializedName("hasAssociatedAttributes") val hasAssociatedAttributes: Boolean? = null
)
