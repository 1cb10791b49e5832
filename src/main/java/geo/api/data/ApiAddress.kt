package geo.api.data

import com.google.gson.annotations.SerializedName

/**
 * Адрес точки
 * @property countryCode код страны
 * @property postalCode почтовый код
 * @property unstructuredAddress неструктурированный адрес в строчном виде
 * @property yandexStructureComponentList структурированный адрес в виде массива кусков адреса
 * @property geoPoint точка
 */
data class ApiAddress(
    @SerializedName("coder") var coder: String?,
    @SerializedName("countryCode") var countryCode: String?,
    @SerializedName("postalCode") var postalCode: String?,
    @SerializedName("unstructuredAddress") var unstructuredAddress: String?,
    @SerializedName("yandexStructureComponentList") var yandexStructureComponentList: List<ApiYandexStructureComponent>?,
    @SerializedName("geoPoint") var geoPoint: ApiGeoPoint?
)
