package app.trainings.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * Запрос на изменение прогресса тренировки
 */
@ConsistentCopyVisibility
data class UpdateTrainingProgressParams internal constructor(
        /** Время старта сессии */
        @b_2(value = "startTime") private val startTime: Int,
        /** Время окончания сессии */
        @b_2(value = "endTime") private val endTime: Int,
        /** Идентификатор сессии */
        @b_2(value = "sessionId") private val sessionId: String,
)
