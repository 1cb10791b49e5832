package app.api.model4

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName
import ru.belmevo.game.data.remote.model.ApiTaskStatus

/**
 * As with ApiDrameRex, the "permanent" default reaches only Kotlin-built objects; Gson leaves an
 * absent type null. Both reward fields are lists, so one task can grant several items. Start and
 * end times keep their own UTC offset.
 */
data class ApiTask(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("shortMessage")
    val shortMessage: String?,
    @SerializedName("status")
    val status: ApiTaskStatus?,
    @SerializedName("dateTimeStart")
    val dateTimeStart: OffsetDateTime?,
    @SerializedName("dateTimeEnd")
    val dateTimeEnd: OffsetDateTime?,
    @SerializedName("listImage")
    val listImage: String?,
    @SerializedName("detailedImage")
    val detailedImage: String?,
    @SerializedName("taskDeeplink")
    val taskDeeplink: String?,
    @SerializedName("currencyReward")
    val currencyReward: List<ApiCurrency>?,
    @SerializedName("spinsReward")
    val spinsReward: List<ApiDrameRex>?,
    @SerializedName("repeatCount")
    val repeatCount: Int?,
    @SerializedName("repeatCountPassed")
    val repeatCountPassed: Int?,
    @SerializedName("repeatInSeconds")
    val repeatInSeconds: Long?,
    @SerializedName("type")
    val type: String? = "permanent"
)
