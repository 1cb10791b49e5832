package api.data

import app.training.model.ApiTrainingDetails
import app.training.model.Training2 as Training
import com.google.gson.annotations.SerializedName as b_2

/**
 * Данные по детальной информации тренировки
 */
data class ApiTrainingData(

    /**
     * Тренировка
     */
    @b_2("training")
    val training: Training?,

    /**
     * Детальное описание тренировки
     */
    @b_2("details")
    val details: ApiTrainingDetails?
)
