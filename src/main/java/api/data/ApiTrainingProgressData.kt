package api.data

import app.training.model.ApiTrainingProgress
import com.google.gson.annotations.SerializedName as b_2

/**
 * Данные о прогрессе пользователя в тренировках
 */
data class ApiTrainingProgressData(

    /**
     * Прогресс выполнения тренировок
     */
    @b_2("progress")
    val progress: ApiTrainingProgress?
)
