package app.api.model4

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName as b_2

/**
 * Dates keep their UTC offset, unlike the LocalDateTime in ApiGameNotification. Because defaulted
 * fields sit before prizes, positional calls must supply them. Skipping them needs named
 * arguments.
 */
data class ApiGame(
    @b_2("id")
    val id: Int?,
    @b_2("title")
    val title: String?,
    @b_2("startDate")
    val startDate: OffsetDateTime?,
    @b_2("endDate")
    val endDate: OffsetDateTime?,
    @b_2("gameDate")
    val gameDate: OffsetDateTime?,
    @b_2("earnCurrency")
    val earnCurrency: ApiCurrency?,
    @b_2("totalCurrency")
    val totalCurrency: ApiCurrency?,
    @b_2("status")
    val status: ApiGameStatus?,
    @b_2("isFinished")
    val isFinished: Boolean?,
    @b_2("isParticipating")
    val isParticipating: Boolean?,
    @b_2("isFinal")
    val isFinal: Boolean?,
    @b_2("streamUrl")
    val streamUrl: String? = "https://yandex.ru/",
    @b_2("prizes")
    val prizes: List<ApiPrize>?,
    @b_2("winnersUrl")
    val winnersUrl: String? = "/cart",
    @b_2("aboutGameUrl")
    val aboutGameUrl: String? = null
)
