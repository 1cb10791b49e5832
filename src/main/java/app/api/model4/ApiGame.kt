/*
 * Gson-mapped game record holding its time window, earned and total currency, status,
 * participation and final flags, prizes and related links; every field is nullable, so an absent
 * key maps to null.
 */
package app.api.model4

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

/**
 * Defaults for streamUrl, winnersUrl and aboutGameUrl take effect only when Kotlin code leaves
 * those arguments out; the winnersUrl default is a relative path, not a full address.
 */
data class ApiGame(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("startDate")
    val startDate: OffsetDateTime?,
    @SerializedName("endDate")
    val endDate: OffsetDateTime?,
    @SerializedName("gameDate")
    val gameDate: OffsetDateTime?,
    @SerializedName("earnCurrency")
    val earnCurrency: ApiCurrency?,
    @SerializedName("totalCurrency")
    val totalCurrency: ApiCurrency?,
    @SerializedName("status")
    val status: ApiGameStatus?,
    @SerializedName("isFinished")
    val isFinished: Boolean?,
    @SerializedName("isParticipating")
    val isParticipating: Boolean?,
    @SerializedName("isFinal")
    val isFinal: Boolean?,
    @SerializedName("streamUrl")
    val streamUrl: String? = "https://yandex.ru/",
    @SerializedName("prizes")
    val prizes: List<ApiPrize>?,
    @SerializedName("winnersUrl")
    val winnersUrl: String? = "/cart",
    @SerializedName("aboutGameUrl")
    val aboutGameUrl: String? = null
)
