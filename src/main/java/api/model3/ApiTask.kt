/*
 * Holds a task record with text, status, start and end times, images, a deeplink, currency rewards
 * and repeat counters, each bound to a JSON key by Gson. Every constructor value is nullable. A
 * type property outside the constructor defaults to a constant string. equals, hashCode and
 * toString each cover the same fifteen properties in the same order, so they must be edited
 * together whenever that set changes.
 */
package api.model3

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime
import ru.belmevo.bday.data.remote.model.ApiTaskStatus

class ApiTask(
    @SerializedName("id") val id: Long?,
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("shortMessage") val shortMessage: String?,
    @SerializedName("status") val status: ApiTaskStatus?,
    @SerializedName("dateTimeStart") val dateTimeStart: OffsetDateTime?,
    @SerializedName("dateTimeEnd") val dateTimeEnd: OffsetDateTime?,
    @SerializedName("listImage") val listImage: String?,
    @SerializedName("detailedImage") val detailedImage: String?,
    @SerializedName("taskDeeplink") val taskDeeplink: String?,
    @SerializedName("currencyReward") val currencyReward: List<ApiCurrency>?,
    @SerializedName("repeatCount") val repeatCount: Int?,
    @SerializedName("repeatCountPassed") val repeatCountPassed: Int?,
    @SerializedName("repeatInSeconds") val repeatInSeconds: Long?
) {
    /**
     * type is not a constructor parameter, so every instance built in code has this value and it
     * never separates two such instances in equals.
     */
    @SerializedName("type")
    val type: String = "permanent"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiTask) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (shortMessage != other.shortMessage) return false
        if (status != other.status) return false
        // OffsetDateTime equality compares both the local date-time and the offset. The same
        // instant written at +00:00 and at +03:00 therefore makes two tasks unequal.
        if (dateTimeStart != other.dateTimeStart) return false
        if (dateTimeEnd != other.dateTimeEnd) return false
        if (listImage != other.listImage) return false
        if (detailedImage != other.detailedImage) return false
        if (taskDeeplink != other.taskDeeplink) return false
        // The reward lists are compared element by element and in order.
        if (currencyReward != other.currencyReward) return false
        if (repeatCount != other.repeatCount) return false
        if (repeatCountPassed != other.repeatCountPassed) return false
        // repeatInSeconds is a nullable Long, so null and 0 count as different.
        if (repeatInSeconds != other.repeatInSeconds) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same multiplier-31 scheme in the same field order as equals, with nulls
        // counting as 0. type is non-null and is hashed directly as the last step.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (shortMessage?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (dateTimeStart?.hashCode() ?: 0)
        result = 31 * result + (dateTimeEnd?.hashCode() ?: 0)
        result = 31 * result + (listImage?.hashCode() ?: 0)
        result = 31 * result + (detailedImage?.hashCode() ?: 0)
        result = 31 * result + (taskDeeplink?.hashCode() ?: 0)
        result = 31 * result + (currencyReward?.hashCode() ?: 0)
        result = 31 * result + (repeatCount?.hashCode() ?: 0)
        result = 31 * result + (repeatCountPassed?.hashCode() ?: 0)
        result = 31 * result + (repeatInSeconds?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiTask(id=$id, title=$title, message=$message, shortMessage=$shortMessage, status=$status, dateTimeStart=$dateTimeStart, dateTimeEnd=$dateTimeEnd, listImage=$listImage, detailedImage=$detailedImage, taskDeeplink=$taskDeeplink, currencyReward=$currencyReward, repeatCount=$repeatCount, repeatCountPassed=$repeatCountPassed, repeatInSeconds=$repeatInSeconds, type=$type)"
    }

}
