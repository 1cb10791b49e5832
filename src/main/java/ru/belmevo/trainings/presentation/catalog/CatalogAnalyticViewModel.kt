/*
 * Sends training analytics through the ViewActionBatch: a click becomes one WorkoutClickEvent,
 * while appearing trainings go through an ItemAppearHandler on the io dispatcher of the provider
 * and come out as WorkoutsAppearEvent batches.
 */
package ru.belmevo.trainings.presentation.catalog

import app.analytics6.ViewActionBatch
import theme.provider.StyleProvider
import analytics.events2.WorkoutClickEvent
import analytics.events2.WorkoutsAppearEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.belmevo.analytic.api.managers.ItemAppearHandler
import ru.belmevo.trainings.data.model.Training

internal class CatalogAnalyticViewModel(
    val trainingsAnalytic: ViewActionBatch,
    private val dispatcherProvider: StyleProvider
) {

    fun trackTrainingView(training: Training) {
        trainingsAnalytic.track(WorkoutClickEvent(training))
    }

    fun trackTrainingsAppear(trainings: ArrayList<Training>) {
        // Each call starts its own scope on the io dispatcher, so appear handling runs off the
        // calling thread.
        CoroutineScope(dispatcherProvider.io).launch {
            trainingsAppearHandler.appearOnScroll(trainings)
        }
    }

    /**
     * Created at construction, before either method can run; each list the handler passes on is
     * copied into a new ArrayList for one event.
     */
    private val trainingsAppearHandler = ItemAppearHandler<Training> { list ->
        trainingsAnalytic.track(WorkoutsAppearEvent(ArrayList(list)))
    }
}
