/*
 * Holds the worker factory that WorkManager's configuration is built with.
 */
package app.workmanager

import worker.factory.MapWorkerFactory

class WorkManagerConfigProvider(val workerFactory: MapWorkerFactory)
