package app.api.model3

import com.google.gson.annotations.SerializedName
import ru.belmevo.catalog.data.remote.model.ApiCatalogDisplayCode

/**
 * Each field is nullable with a null default. displayCode uses ApiCatalogDisplayCode from the
 * catalog model package.
 */
data class ApiCategory(
    @SerializedName(value = "id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("uri") val uri: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("displayCode") val displayCode: ApiCatalogDisplayCode? = null
)
