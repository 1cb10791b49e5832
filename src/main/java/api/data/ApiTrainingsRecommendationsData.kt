package api.data

import app.training.model.TrainingCompilation
import com.google.gson.annotations.SerializedName

/**
 * Данные с рекомендованными подборками тренировок
 */
data class ApiTrainingsRecommendationsData(

    /**
     * Список подборок с рекомендованными тренировками
     */
    @SerializedName("trainingsCompilations")
    val trainingsCompilations: List<TrainingCompilation>
)
