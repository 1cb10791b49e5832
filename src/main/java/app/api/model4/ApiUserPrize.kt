/*
 * Holds a user's prize as mapped by Gson from the JSON field names, with every field nullable.
 */
package app.api.model4

import com.google.gson.annotations.SerializedName
import ru.belmevo.game.data.remote.model.ApiUserPrizeType
import java.time.LocalDateTime

data class ApiUserPrize(
    @SerializedName("id") val id: Long?,
    @SerializedName("prize") val prize: ApiPrize?,
    @SerializedName("startDate") val startDate: LocalDateTime?,
    @SerializedName("endDate") val endDate: LocalDateTime?,
    @SerializedName("prizeDeeplink") val prizeDeeplink: String? = "exampleshop://profile/promo",
    @SerializedName("code") val code: String? = "NMBPVRZO",
    @SerializedName("type") val type: ApiUserPrizeType?,
    @SerializedName( "value") val value: String? = "30",
    @SerializedName("description")
    val description: String? = "Не суммируется с другими скидками и бонусами. " +
            "Если скидка по акции составляет не более 30% от стоимости покупки. " +
            "Срок действия до 21 сентября 2022",
   )
