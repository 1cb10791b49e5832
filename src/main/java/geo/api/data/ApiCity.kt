package geo.api.data

import com.google.gson.annotations.SerializedName

/**
 * Описание города
 * @property id id города
 * @property name название города
 * @property fullName полное название города
 * @property eutc временная зона
 * @property macroCityId id макрогорода
 * @property hasMetro есть ли у города метро
 */
data class ApiCity(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("fullName") val fullName: String?,
    @SerializedName("eutc") val eutc: String?,
    @SerializedName("macrocityId") val macroCityId: String?,
    @SerializedName("hasMetro") val hasMetro: Boolean?
)
