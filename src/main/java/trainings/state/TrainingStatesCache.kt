/*
 * Keeps each training's state in an in-memory map keyed by training id, with the favorite flag
 * taken from the holder's storage.
 */
package trainings.state

import ru.belmevo.trainings.presentation.bridemex.FavoriteState
import ru.belmevo.trainings.presentation.bridemex.TrainingState

class TrainingStatesCache(
    val trainingStatesHelper: FavoriteTrainingsHolder
) {
    private val states = mutableMapOf<String, TrainingState>()

    fun getTrainingState(trainingId: String): TrainingState {
        // A cached entry keeps its inProgress value but re-reads isFavorite, while an unseen id
        // starts with inProgress false.
        val state = states[trainingId]?.let {
            it.copy(
                favoriteState = FavoriteState(
                    inProgress = it.favoriteState.inProgress,
                    isFavorite = trainingStatesHelper.favoriteTrainingsStorage.isFavorite(it.trainingId)
                )
            )
        } ?: TrainingState(
            trainingId,
            FavoriteState(
                inProgress = false,
                isFavorite = trainingStatesHelper.favoriteTrainingsStorage.isFavorite(trainingId)
            )
        )
        // Writing the result back means the first read creates the entry.
        states[trainingId] = state
        return state
    }

    fun saveTrainingState(trainingState: TrainingState) {
        // Replaces any entry with the same id; its isFavorite is refreshed on the next read.
        states[trainingState.trainingId] = trainingState
    }
}
