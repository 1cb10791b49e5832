/*
 * Forwards a menu item click to a selection callback. It passes the bound training together with
 * its current state, which it looks up in the fragment's storage by training id.
 */
package training.ui

import android.view.MenuItem
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.presentation.training.TrainingFragment
import ru.belmevo.trainings.presentation.bridemex.FavoriteClickListener
import bridemex.TrainingSelectionCallback

internal class TrainingMenuItemClickListener(
    clickListener: FavoriteClickListener,
    private val training: Training,
    private val fragment: TrainingFragment,
) : MenuItem.OnMenuItemClickListener {
    /**
     * This assignment compiles only because FavoriteClickListener is a TrainingSelectionCallback.
     */
    private val clickListener: TrainingSelectionCallback = clickListener

    override fun onMenuItemClick(item: MenuItem): Boolean {
        clickListener.onTrainingSelected(
            training,
            fragment.trainingStatesStorage.getTrainingState(training.trainingId)
        )
        // Returning true marks the click as handled, so no further menu handling runs.
        return true
    }
}
