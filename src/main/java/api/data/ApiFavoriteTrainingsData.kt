package api.data

import app.training.model.FavoriteTraining
import com.google.gson.annotations.SerializedName

/**
 * Данные о списке избранных тренировок
 */
data class ApiFavoriteTrainingsData(

    /**
     * Список избранных тренировок
     */
    @SerializedName("trainings")
    val trainings: List<FavoriteTraining>?
)
