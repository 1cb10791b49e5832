/*
 * Creates WorkManager workers from a map of worker classes to creator providers. createWorker
 * resolves the requested class name and picks the first entry whose class it is assignable from.
 * That entry's provider then supplies a creator that builds the worker, and when nothing matches
 * the factory logs and returns null.
 */
package worker.factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.WorkerFactory

class MapWorkerFactory(private val workerCreators: Map<Class<out ListenableWorker>, javax.inject.Provider<WorkerCreator<*>>>) : WorkerFactory() {

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        // Takes the first registered worker class that the requested class name is assignable from
        val entry = workerCreators.entries.find { entry: Map.Entry<Class<out ListenableWorker>, javax.inject.Provider<WorkerCreator<*>>> ->
            try {
                // Class.forName runs once per entry, so an unknown name is logged once for every
                // entry before the search ends.
                Class.forName(workerClassName).isAssignableFrom(entry.key)
            } catch (e: ClassNotFoundException) {
                logging.Logger.logException(e)
                false
            }
        }
        val provider = entry?.value
        if (provider == null) {
            logging.Logger.log("unknown worker class name; $workerClassName")
            // Returning null lets WorkManager fall back to its default worker factory.
            return null
        }
        return provider.get().create(appContext, workerParameters)
    }
}
