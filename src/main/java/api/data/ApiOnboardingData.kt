package api.data

import app.training.model.PersonalDataProcessingPhase
import com.google.gson.annotations.SerializedName

/**
 * Данные онбординга
 */
data class ApiOnboardingData(

    /**
     * Информация о стадиях обработки данных.
     */
    @SerializedName("processingPhases")
    val processingPhases: List<PersonalDataProcessingPhase>?
)
