/*
 * Forwards listed training states, one by one, to every adapter registered on the plugin.
 */
package ru.belmevo.trainings.presentation.bridemex

internal class FavoriteStateListUpdater(
    private val viewModel: BrideMexViewModel,
    private val holder: BrideMexPlugin
) : (List<TrainingState>) -> Unit {

    override fun invoke(trainingStates: List<TrainingState>) {
        // Skipped while the latest operation event has a favorite change in progress; a null
        // anywhere in that chain does not block it.
        if (trainingStates.isNotEmpty() &&
            viewModel.operationEvents.value?.trainingState?.favoriteState?.inProgress != true
        ) {
            holder.adapters.forEach { listener ->
                trainingStates.forEach {
                    listener.onStateChanged(it)
                }
            }
        }
    }
}
