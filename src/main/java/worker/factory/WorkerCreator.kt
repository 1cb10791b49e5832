/*
 * Builds a single worker type from a context and WorkerParameters, and MapWorkerFactory reaches
 * these creators through providers.
 */
package worker.factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface WorkerCreator<out T : ListenableWorker> {

    fun create(context: Context, workerParameters: WorkerParameters): T
}
