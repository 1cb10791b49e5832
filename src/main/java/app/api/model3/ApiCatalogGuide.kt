package app.api.model3

import com.google.gson.annotations.SerializedName

/**
 * A shopping guide in the guide list as the API sends it: its name and description, its icon, a
 * few product miniatures and how many products it covers.
 */
class ApiCatalogGuide(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("miniatures") val miniatures: List<String>?,
    @SerializedName("productsCount") val productsCount: Int?
)
