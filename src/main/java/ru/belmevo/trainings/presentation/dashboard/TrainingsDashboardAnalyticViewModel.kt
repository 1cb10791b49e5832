/*
 * Turns dashboard items that have appeared into analytics events on a ViewActionBatch. Each public
 * method launches a coroutine on the io dispatcher and hands its items to an ItemAppearHandler.
 * The handler's callback then builds the events and dispatches them.
 */
package ru.belmevo.trainings.presentation.dashboard

import analytics.events2.BannersAppearEvent
import analytics.events2.WorkoutSetAppearEvent
import app.analytics6.ViewActionBatch
import app.trainings.ui.TrainingsBannerWithSize
import app.trainings.ui.TrainingsListAnalyticWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.belmevo.analytic.api.managers.ItemAppearHandler
import theme.provider.StyleProvider

class TrainingsDashboardAnalyticViewModel(
    val trainingsAnalytic: ViewActionBatch,
    val dispatcherProvider: StyleProvider
) {
    /**
     * Sends all banners received in one callback as a single BannersAppearEvent, copied into an
     * ArrayList.
     */
    val bannerAppearHandler =
        ItemAppearHandler<TrainingsBannerWithSize> { bannerList: List<TrainingsBannerWithSize> ->
            trainingsAnalytic.dispatch(
                BannersAppearEvent(
                    banners = ArrayList(bannerList)
                )
            )
        }

    val trainingsAppearHandler =
        ItemAppearHandler<TrainingsListAnalyticWrapper> { trainingsList: List<TrainingsListAnalyticWrapper> ->
            for (item in trainingsList) {
                // Dispatches one WorkoutSetAppearEvent per wrapper, so each compilation stays a
                // separate event.
                trainingsAnalytic.dispatch(
                    WorkoutSetAppearEvent(
                        trainings = ArrayList(item.trainingList)
                    )
                )
            }
        }

    fun bannersAppearOnScroll(banners: List<TrainingsBannerWithSize>) {
        // Each call creates its own scope on dispatcherProvider.io, so the scroll callback returns
        // at once while the handler work runs there.
        CoroutineScope(dispatcherProvider.io).launch {
            bannerAppearHandler.appearOnScroll(banners)
        }
    }

    fun trainingsAppearOnScroll(trainings: TrainingsListAnalyticWrapper) {
        CoroutineScope(dispatcherProvider.io).launch {
            trainingsAppearHandler.appearOnScroll(listOf(trainings))
        }
    }
}
