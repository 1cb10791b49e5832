package app.workmanager

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import app.tracker.TrackerObserverHolder

/**
 * Only stores the config provider and the post-init callback holder.
 */
class WorkManagerInitializer(
    val belmevoWorkManagerConfigurationProvider: WorkManagerConfigProvider,
    val postInitCallback: TrackerObserverHolder
) {

    /**
     * Initialises WorkManager with the app's worker factory (the manifest drops WorkManager's own
     * initializer), unless this process has already initialised it.
     */
    fun initWorkManagerIfEnabled(context: Context) {
        if (WorkManager.isInitialized()) return
        WorkManager.initialize(
            context,
            Configuration.Builder().setWorkerFactory(belmevoWorkManagerConfigurationProvider.workerFactory).build()
        )
    }
}
