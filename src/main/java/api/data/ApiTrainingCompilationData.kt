package api.data

import app.training.model.TrainingCompilation
import com.google.gson.annotations.SerializedName as b_2

/**
 * Данные с подборкой тренировок
 */
class ApiTrainingCompilationData(

    /**
     * Подборка тренировок.
     */
    @b_2("trainingCompilation")
    val trainingCompilation: TrainingCompilation?
)
