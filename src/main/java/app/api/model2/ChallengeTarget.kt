/*
 * Describes one challenge target from JSON: target and current values, their data type, status and
 * optional day-by-day progress.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName
import ru.belmevo.tracker.data.model.DataType
import ru.belmevo.tracker.data.remote.model.ApiTargetStatus

/**
 * Both values are left as strings, so converting them to numbers is up to callers.
 */
class ChallengeTarget(
    @SerializedName("target")
    val target: String?, // Целевое значение, к котому пользователь стремится
    @SerializedName("dataType")
    val dataType: DataType?,
    @SerializedName("currentValue")
    val currentValue: String?,
    @SerializedName("status")
    val status: ApiTargetStatus?,
    @SerializedName("dayByDay")
    val dayByDay: DayByDay?
)
