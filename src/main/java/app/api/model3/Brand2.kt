package app.api.model3

import com.google.gson.annotations.SerializedName
import ru.belmevo.catalog.data.remote.model.ApiCatalogDisplayCode

/**
 * A brand as the API sends it: id, name, logo, the link of its page and how that page is shown.
 */
class Brand2(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("displayCode") val displayCode: ApiCatalogDisplayCode?
)
