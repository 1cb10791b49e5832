package api.documents

import com.google.gson.annotations.SerializedName

/**
 * Обертка данных сервиса по ссылке.
 * @param serviceNameForAnalytics Название сервиса для аналитики.
 */
data class ApiServiceByUrlData(
    @SerializedName("serviceNameForAnalytics")
    val serviceNameForAnalytics: String? = "Arenter"
)
