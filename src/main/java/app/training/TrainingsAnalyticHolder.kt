package app.training

import analytics.events2.WorkoutResultShareEvent
import analytics.events2.WorkoutShareEvent
import app.analytics6.ViewActionBatch
import ru.belmevo.trainings.data.model.TrainingData

/**
 * Exposes one ViewActionBatch as a read-only property and adds no behaviour.
 */
class TrainingsAnalyticHolder(
    val trainingsAnalytic: ViewActionBatch,
) {
    /** The training's share (of a completed training or of the training itself). */
    fun setWorkoutShareEvent(trainingData: TrainingData, isFinished: Boolean) {
        trainingsAnalytic.track(if (isFinished) WorkoutResultShareEvent(trainingData) else WorkoutShareEvent(trainingData))
    }
}
