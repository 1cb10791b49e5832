package api.data

import app.training.model.ApiTrainingProgress
import pe.b_2

/**
 * Данные о прогрессе пользователя в тренировках
 */
internal data class ApiTrainingProgressData(

    /**
     * Прогресс выполнения тренировок
     */
    @b_2("progress")
    val progress: ApiTrainingProgress?
)
