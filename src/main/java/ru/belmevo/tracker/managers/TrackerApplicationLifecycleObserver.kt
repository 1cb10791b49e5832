/*
 * Runs tracker statistics sending from two app lifecycle events. On start, a coroutine on the
 * default dispatcher runs the try-send use case once. On stop, if the feature toggle is on, a
 * unique periodic WorkManager job is enqueued that runs SendTrackerStatisticWorker every 60
 * minutes.
 */
package ru.belmevo.tracker.managers

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import preferences.TrackerPreferencesStorage
import ru.belmevo.tracker.presentation.sendtrackerdata.SendTrackerStatisticWorker
import ru.belmevo.tracker.domain.TrySendTrackerStatisticsUseCase
import tracker.TrackerFeatureToggle
import usecase.EmptyParams

class TrackerApplicationLifecycleObserver
    @Inject
    constructor(
        private val context: Context,
        private val trackerFeatureToggle: TrackerFeatureToggle,
        trackerPreferencesStorage: TrackerPreferencesStorage,
        private val dispatcherProvider: DispatcherProvider,
        private val trySendTrackerStatisticsUseCase: TrySendTrackerStatisticsUseCase,
    ) {
        fun onStartApp() {
            // A new scope is made on each call and not kept, so onStartApp returns at once and
            // nothing here waits for or cancels the send.
            CoroutineScope(dispatcherProvider.default).launch {
                trySendTrackerStatisticsUseCase.execute(EmptyParams)
            }
        }

        /**
         * In the background the statistics go through SendTrackerStatisticWorker (it sends at most once an hour and
         * cancels itself while the tracker is not connected).
         */
        fun onStopApp() {
            // With the toggle off nothing is scheduled, and a job queued by an earlier stop is
            // left as it is.
            if (!trackerFeatureToggle.enabled) return
            // KEEP with a unique name means repeated stops leave the queued job and its period
            // alone, so at most one such job exists.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                SEND_STATISTIC_WORK,
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<SendTrackerStatisticWorker>(60, TimeUnit.MINUTES).build()
            )
        }

        private companion object {
            const val SEND_STATISTIC_WORK = "send_tracker_statistic"
        }
    }
