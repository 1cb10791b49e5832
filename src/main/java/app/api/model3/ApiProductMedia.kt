/*
 * Gson model for a group of product media: a single media type and the list of URLs belonging to
 * it.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName
import ru.belmevo.catalog.data.remote.model.ApiProductMediaType

/**
 * Unlike the other models here, both properties are non-null and have no defaults, so the
 * constructor requires them.
 */
data class ApiProductMedia(
    @SerializedName(value = "type") var type: ApiProductMediaType,
    @SerializedName(value = "urls") var urls: List<String>
)
