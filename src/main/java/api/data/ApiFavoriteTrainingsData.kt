package api.data

import app.training.model.FavoriteTraining
import com.google.gson.annotations.SerializedName as b_2

/**
 * Данные о списке избранных тренировок
 */
data class ApiFavoriteTrainingsData(

    /**
     * Список избранных тренировок
     */
    @b_2("trainings")
    val trainings: List<FavoriteTraining>?
)
