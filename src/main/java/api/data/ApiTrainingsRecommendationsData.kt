package api.data

import app.training.model.TrainingCompilation
import com.google.gson.annotations.SerializedName as b_2

/**
 * Данные с рекомендованными подборками тренировок
 */
data class ApiTrainingsRecommendationsData(

    /**
     * Список подборок с рекомендованными тренировками
     */
    @b_2("trainingsCompilations")
    val trainingsCompilations: List<TrainingCompilation>
)
