package ru.belmevo.app

import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import worker.factory.MapWorkerFactory

/**
 * The manifest's startup initializer: injected from the Application's component before the app runs, it sets WorkManager
 * up with the app's worker factory (the push reminder and tracker upload workers); WorkManager's own initializer is off.
 */
@RunWith(RobolectricTestRunner::class)
class BelmevoInitializationProviderTest {

    @Test
    fun startSetsWorkManagerUpWithTheAppsWorkers() {
        val app = RuntimeEnvironment.getApplication()
        // a device creates the declared provider before the app runs; Robolectric on the first use of its authority
        app.contentResolver.acquireContentProviderClient("kz.belmevo.android.app.belmevo-initialization")!!.close()

        val workManager = WorkManager.getInstance(app) as WorkManagerImpl

        assertTrue(workManager.configuration.workerFactory is MapWorkerFactory)
    }
}
