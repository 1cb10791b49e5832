package app.trainings.params

import com.google.gson.annotations.SerializedName

/**
 * Параметры для метода получения разделов
 */
@ConsistentCopyVisibility
data class TrainingsSectionsParams internal constructor(
        /** Последний полученный раздел */
        @SerializedName("lastSection") private val lastSection: String?,
        /** Количетсво разделов, которое надо получить */
        @SerializedName("limit") private val limit: Int
)
