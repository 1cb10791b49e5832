package app.api.model3

import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.catalog.data.remote.model.ApiProductBadge

/**
 * Every field is nullable. id, name, primaryPhotoUrl, medias, brand, linkedColorModels, sizeScale
 * and isArchived have no default, so they must be passed, even as null. shareLink alone defaults
 * to an empty string, so an omitted share link is empty, not null.
 */
data class ApiProduct(
    @b_2("id")
    val id: String?,
    @b_2("name")
    val name: String?,
    @b_2("description")
    val description: String? = null,
    @b_2("code")
    val code: String? = null,
    @b_2("url")
    val url: String? = null,
    @b_2("skus")
    val skus: List<ApiProductSku>? = null,
    @b_2("price")
    val price: ApiProductPrice? = null,
    @b_2("rating")
    val rating: Float? = null,
    @b_2("reviews")
    val reviews: Int? = null,
    @b_2("markers")
    val markers: List<ApiProductBadge>? = null,
    @b_2("richMarker")
    val richMarker: ApiProductBadge? = null,
    @b_2("richIcon")
    val richIcon: String? = null,
    @b_2("dailyOfferExpiresIn")
    val dailyOfferExpiresIn: Int? = null,
    @b_2("primaryPhotoUrl")
    val primaryPhotoUrl: String?,
    @b_2("medias")
    val medias: List<ApiProductMedia>?,
    @b_2("brand")
    val brand: ApiProductBrand?,
    @b_2("linkedColorModels")
    val linkedColorModels: List<ApiLinkedColorModel>?,
    @b_2("sizeScale")
    val sizeScale: ApiProductSizeTable?,
    @b_2("shareLink")
    val shareLink: String? = "",
    @b_2("archived")
    val isArchived: Boolean?,
    @b_2("productSetAvailable")
    val productSetAvailable: Boolean? = null,
    @b_2("personalPrice")
    val personalPrice: ApiMinimalPrice? = null,
    @b_2("onSaleSoon")
    val onSaleSoon: Boolean? = null,
    @b_2("hasAssociatedAttributes")
    val hasAssociatedAttributes: Boolean? = null,
)
