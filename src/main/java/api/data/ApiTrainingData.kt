package api.data

import app.training.model.ApiTrainingDetails
import app.training.model.Training2 as Training
import com.google.gson.annotations.SerializedName

/**
 * Данные по детальной информации тренировки
 */
data class ApiTrainingData(

    /**
     * Тренировка
     */
    @SerializedName("training")
    val training: Training?,

    /**
     * Детальное описание тренировки
     */
    @SerializedName("details")
    val details: ApiTrainingDetails?
)
