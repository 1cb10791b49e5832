/*
 * Callback that receives a selected training together with a training state.
 */
package bridemex

import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.presentation.bridemex.TrainingState

interface TrainingSelectionCallback {
    fun onTrainingSelected(training: Training, state: TrainingState)
}
