package app.trainings.history

import app.trainings.deeplink.TrainingsDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/** Where the trainings history leads: a training of the list, or the catalog (from the empty history). */
class TrainingsHistoryInDestinations(
    private val destinations: TrainingsDestinations
) {

    fun openTraining(trainingId: String): NavigationCommand =
        NavigationCommand.To(ActionTrainingsHistoryFragmentToTrainingGraph(trainingId))

    fun openCatalog(): NavigationCommand = destinations.searchDestination(tags = "", empty = true)
}
