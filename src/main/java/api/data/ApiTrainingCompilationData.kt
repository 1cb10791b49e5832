package api.data

import app.training.model.TrainingCompilation
import pe.b_2

/**
 * Данные с подборкой тренировок
 */
internal class ApiTrainingCompilationData(

    /**
     * Подборка тренировок.
     */
    @b_2("trainingCompilation")
    val trainingCompilation: TrainingCompilation?
)
