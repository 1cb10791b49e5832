package app.workmanager

import app.tracker.TrackerObserverHolder

/**
 * Only stores the config provider and the post-init callback holder.
 */
class WorkManagerInitializer(
    val belmevoWorkManagerConfigurationProvider: WorkManagerConfigProvider,
    val postInitCallback: TrackerObserverHolder
)
