/*
 * Listener for training state changes; onClose defaults to doing nothing.
 */
package bridemex

import ru.belmevo.trainings.presentation.bridemex.TrainingState

interface TrainingStateListener {
    fun onStateChanged(state: TrainingState)
    fun onClose() = Unit
}
