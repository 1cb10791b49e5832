package ru.belmevo.tracker.managers

import android.content.Context
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import preferences.TrackerPreferencesStorage
import ru.belmevo.tracker.domain.TrySendTrackerStatisticsUseCase
import tracker.TrackerFeatureToggle
import usecase.EmptyParams

internal class TrackerApplicationLifecycleObserver
    @Inject
    constructor(
        context: Context,
        private val trackerFeatureToggle: TrackerFeatureToggle,
        trackerPreferencesStorage: TrackerPreferencesStorage,
        private val dispatcherProvider: DispatcherProvider,
        private val trySendTrackerStatisticsUseCase: TrySendTrackerStatisticsUseCase,
    ) {
        fun onStartApp() {
            // Each call builds a new scope that nothing holds, so no lifecycle cancels the send.
            // It runs on the default dispatcher, not on the caller's thread.
            CoroutineScope(dispatcherProvider.default).launch {
                trySendTrackerStatisticsUseCase.execute(EmptyParams)
            }
        }
    }
