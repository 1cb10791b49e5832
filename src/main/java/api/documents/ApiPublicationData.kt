package api.documents

import app.api.documents.ApiPublication
import com.google.gson.annotations.SerializedName

/**
 * Обертка данных, для получения публикаций.
 * @param publication Публикация.
 */
data class ApiPublicationData(
    @SerializedName("publication")
    val publication: ApiPublication?,
)
