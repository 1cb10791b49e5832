package app.trainings.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * Параметры для метода получения разделов
 */
@ConsistentCopyVisibility
data class TrainingsSectionsParams internal constructor(
        /** Последний полученный раздел */
        @b_2("lastSection") private val lastSection: String?,
        /** Количетсво разделов, которое надо получить */
        @b_2("limit") private val limit: Int
)
