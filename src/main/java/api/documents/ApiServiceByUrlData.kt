package api.documents

import json.SerializedName

/**
 * Обертка данных сервиса по ссылке.
 * @param serviceNameForAnalytics Название сервиса для аналитики.
 */
data class ApiServiceByUrlData(
    @SerializedName("serviceNameForAnalytics")
    val serviceNameForAnalytics: String? = "Arenter"
)
