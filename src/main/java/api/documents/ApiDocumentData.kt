package api.documents

import app.api.documents.ApiDocument
import json.SerializedName

/**
 * Обертка данных, для получения документов.
 * @param document Документ.
 */
data class ApiDocumentData(
    @SerializedName("document")
    val document: ApiDocument?
)
