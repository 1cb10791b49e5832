/*
 * Forwards a training selection to the plugin's view model as a favorite click, doing nothing when
 * the plugin has no view model.
 */
package ru.belmevo.trainings.presentation.bridemex

import ru.belmevo.trainings.data.model.Training
import bridemex.TrainingSelectionCallback

internal class FavoriteClickListener(private val plugin: BrideMexPlugin) : TrainingSelectionCallback {
    override fun onTrainingSelected(training: Training, state: TrainingState) {
        plugin.brideMexViewModel?.onFavoriteClick(state, training)
    }
}
