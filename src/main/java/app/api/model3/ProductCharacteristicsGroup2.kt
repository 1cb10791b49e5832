package app.api.model3

import com.google.gson.annotations.SerializedName

/**
 * A group of product characteristics as the API sends it (a "bookmark" of the product card): its
 * id, an optional name and the characteristics, each with its values.
 */
class ProductCharacteristicsGroup2(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("values") val values: List<ApiFacetValues>?
)
