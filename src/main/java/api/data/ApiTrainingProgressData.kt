package api.data

import app.training.model.ApiTrainingProgress
import com.google.gson.annotations.SerializedName

/**
 * Данные о прогрессе пользователя в тренировках
 */
data class ApiTrainingProgressData(

    /**
     * Прогресс выполнения тренировок
     */
    @SerializedName("progress")
    val progress: ApiTrainingProgress?
)
