/*
 * Immutable product record whose fields map to JSON keys one by one through the SerializedName
 * annotations. Nested data is held in its own model types and only grouped here: SKUs, price,
 * personal price, media, brand, linked colour models, size table and badges. Every property is
 * nullable, so code reading a product has to handle absent values for each field, including id and
 * name.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName
import ru.belmevo.catalog.data.remote.model.ApiProductBadge

/**
 * id, name, primaryPhotoUrl, medias, brand, linkedColorModels, sizeScale and isArchived have no
 * default and must be passed when constructing in Kotlin. The rest fall back to null, except
 * shareLink, which falls back to an empty string.
 */
data class ApiProduct(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("skus")
    val skus: List<ApiProductSku>? = null,
    @SerializedName("price")
    val price: ApiProductPrice? = null,
    @SerializedName("rating")
    val rating: Float? = null,
    @SerializedName("reviews")
    val reviews: Int? = null,
    @SerializedName("markers")
    val markers: List<ApiProductBadge>? = null,
    @SerializedName("richMarker")
    val richMarker: ApiProductBadge? = null,
    @SerializedName("richIcon")
    val richIcon: String? = null,
    @SerializedName("dailyOfferExpiresIn")
    val dailyOfferExpiresIn: Int? = null,
    @SerializedName("primaryPhotoUrl")
    val primaryPhotoUrl: String?,
    @SerializedName("medias")
    val medias: List<ApiProductMedia>?,
    @SerializedName("brand")
    val brand: ApiProductBrand?,
    @SerializedName("linkedColorModels")
    val linkedColorModels: List<ApiLinkedColorModel>?,
    @SerializedName("sizeScale")
    val sizeScale: ApiProductSizeTable?,
    @SerializedName("shareLink")
    val shareLink: String? = "",
    @SerializedName("archived")
    val isArchived: Boolean?,
    @SerializedName("productSetAvailable")
    val productSetAvailable: Boolean? = null,
    @SerializedName("personalPrice")
    val personalPrice: ApiMinimalPrice? = null,
    @SerializedName("onSaleSoon")
    val onSaleSoon: Boolean? = null,
    @SerializedName("hasAssociatedAttributes")
    val hasAssociatedAttributes: Boolean? = null,
)
