package api.documents

import app.api.documents.ApiDocument
import com.google.gson.annotations.SerializedName

/**
 * Обертка данных, для получения документов.
 * @param document Документ.
 */
data class ApiDocumentData(
    @SerializedName("document")
    val document: ApiDocument?
)
