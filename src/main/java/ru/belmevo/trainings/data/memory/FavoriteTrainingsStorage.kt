/*
 * Keeps an in-memory list of favorite trainings and exposes copies of it to observers through a
 * StateFlow. Callers edit favoriteTrainings directly and must then call publishFavorites before
 * observers see the change. removeFavorite does both steps and also pushes the removed entry, or
 * null when the id matched nothing, through a separate event flow.
 */
package ru.belmevo.trainings.data.memory

import app.trainings.ui.FavoriteTraining
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FavoriteTrainingsStorage {

    val favoriteTrainings = ArrayList<FavoriteTraining>()
    private val favoriteTrainingsFlow = MutableStateFlow<List<FavoriteTraining>>(emptyList())

    val observableFavorites: StateFlow<List<FavoriteTraining>> = favoriteTrainingsFlow

    var isChanged: Boolean = false

    internal val removedFavoriteEvent = MutableStateFlow<FavoriteTraining?>(null)
    val removedFavoriteEvents = removedFavoriteEvent.asStateFlow()

    fun isFavorite(trainingId: String): Boolean {
        return favoriteTrainings.any { it.training.trainingId == trainingId }
    }

    fun publishFavorites() {
        // Publishing a fresh copy keeps later edits to the backing list from changing the value
        // observers already hold.
        val list = ArrayList<FavoriteTraining>()
        list.addAll(favoriteTrainings)
        favoriteTrainingsFlow.value = list
    }

    fun removeFavorite(id: String) {
        val removed = favoriteTrainings.firstOrNull { it.training.trainingId == id }
        favoriteTrainings.removeIf { it.training.trainingId == id }
        // Emit the removed item once, then reset the event
        removedFavoriteEvent.value = removed
        removedFavoriteEvent.value = null
        publishFavorites()
    }

}
