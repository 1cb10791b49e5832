package app.trainings.params

import com.google.gson.annotations.SerializedName

/**
 * Запрос на изменение прогресса тренировки
 */
@ConsistentCopyVisibility
data class UpdateTrainingProgressParams internal constructor(
        /** Время старта сессии */
        @SerializedName(value = "startTime") private val startTime: Int,
        /** Время окончания сессии */
        @SerializedName(value = "endTime") private val endTime: Int,
        /** Идентификатор сессии */
        @SerializedName(value = "sessionId") private val sessionId: String,
)
