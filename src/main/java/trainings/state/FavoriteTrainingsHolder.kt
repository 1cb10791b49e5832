/*
 * Holds the favorites storage that TrainingStatesCache reads isFavorite from.
 */
package trainings.state

import ru.belmevo.trainings.data.memory.FavoriteTrainingsStorage

class FavoriteTrainingsHolder(
    val favoriteTrainingsStorage: FavoriteTrainingsStorage
)
