package app.trainings.params

import ru.belmevo.trainings.data.model.TrainingsRecommendationsSlotMnemocode
import com.google.gson.annotations.SerializedName

/**
 * Параметры для метода получения тренировок
 */
@ConsistentCopyVisibility
data class RecommendedTrainingsParams internal constructor(
        /** Идентификаторы тренировок */
        @SerializedName("trainingsIds") private val trainingsIds: List<String>,
        /** Слоты рекомендаций */
        @SerializedName("slots") private val slots: List<TrainingsRecommendationsSlotMnemocode>
)
