package api.data

import app.training.model.PersonalDataProcessingPhase
import com.google.gson.annotations.SerializedName as b_2

/**
 * Данные онбординга
 */
data class ApiOnboardingData(

    /**
     * Информация о стадиях обработки данных.
     */
    @b_2("processingPhases")
    val processingPhases: List<PersonalDataProcessingPhase>?
)
