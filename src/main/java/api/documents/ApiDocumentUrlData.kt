package api.documents

import com.google.gson.annotations.SerializedName

/**
 * Обертка данных, для получения урла документа.
 * @param documentUrl Урл документа.
 */
class ApiDocumentUrlData(
    @SerializedName("documentUrl")
    val documentUrl: String? = "/promo"
)
