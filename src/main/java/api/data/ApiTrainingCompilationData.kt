package api.data

import app.training.model.TrainingCompilation
import com.google.gson.annotations.SerializedName

/**
 * Данные с подборкой тренировок
 */
class ApiTrainingCompilationData(

    /**
     * Подборка тренировок.
     */
    @SerializedName("trainingCompilation")
    val trainingCompilation: TrainingCompilation?
)
