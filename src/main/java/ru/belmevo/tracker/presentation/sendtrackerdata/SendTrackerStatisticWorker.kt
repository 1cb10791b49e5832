/*
 * Runs a background WorkManager job that uploads tracker statistics after a series of gates
 * checked in order: time since the last sync, app id, sign-in state, then tracker connection. The
 * first gate that fails ends the run with success, and the id, sign-in and connection gates also
 * cancel all WorkManager work. Any exception thrown along the way is logged and turned into
 * failure. The nested factory builds the worker by calling each injected provider once per
 * creation.
 */
package ru.belmevo.tracker.presentation.sendtrackerdata

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.auth.AppInfoProvider
import javax.inject.Provider
import logging.Logger as Logger2
import androidx.work.WorkManager
import ru.belmevo.commoncore.managers.TrueTimeHelper
import ru.belmevo.tracker.domain.GetTrackerLastSyncTimeUseCase
import ru.belmevo.tracker.domain.IsTrackerConnectedUseCase
import ru.belmevo.tracker.domain.SendTrackerStatisticUseCase
import usecase.EmptyParams
import worker.factory.WorkerCreator
import crash.CrashReporter as FirebaseCrashlytics

/**
 * Sends tracker statistics no more than once per 60 minutes, and only when the app id is present,
 * isSignedIn() is true and the tracker is connected.
 */
class SendTrackerStatisticWorker(
    private val context: Context,
    params: WorkerParameters,
    private val isTrackerConnectedUseCase: IsTrackerConnectedUseCase,
    private val getTrackerLastSyncTimeUseCase: GetTrackerLastSyncTimeUseCase,
    private val sendTrackerStatisticUseCase: SendTrackerStatisticUseCase,
    private val trueTimeHelper: TrueTimeHelper,
    private val authorizedManager: AppInfoProvider,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            val lastTime = getTrackerLastSyncTimeUseCase.execute(EmptyParams).lastTime
            // The 60-minute window is inclusive. With a last sync at 10:00, a run at 10:59 or
            // exactly 11:00 returns early, while a run at 11:01 goes on. A null time means no sync
            // is recorded, so the run always goes on to the next checks.
            if (lastTime != null && lastTime.plusMinutes(60) >= trueTimeHelper.now()) {
                Logger2.info("SendTrackerStatisticUseCase: no delay passed")
                return Result.success()
            }

            val token = authorizedManager.getAppId()
            if (token.isNullOrEmpty()) {
                // The exception is passed to Crashlytics rather than thrown, so this run still ends in
                // success.
                FirebaseCrashlytics.getInstance().recordException(
                    Exception("SendTrackerStatisticWorker access token is null or empty")
                )
                // cancelAllWork cancels every job enqueued in this app's WorkManager, not only
                // this worker, so later periodic runs stop as well.
                WorkManager.getInstance(context).cancelAllWork()
                return Result.success()
            }

            // This check is reached only after the id check passes. A signed-out user gets the
            // same outcome: a recorded exception, all work cancelled, and success.
            if (! authorizedManager.isSignedIn()){
                FirebaseCrashlytics.getInstance().recordException(
                    Exception("SendTrackerStatisticWorker user is not authorized")
                )
                WorkManager.getInstance(context).cancelAllWork()
                return Result.success()
            }

            val isConnected = isTrackerConnectedUseCase.execute(EmptyParams)
            // Unlike the two checks above, a disconnected tracker is only logged, not sent to
            // crash reporting, before all work is cancelled.
            if (!isConnected) {
                WorkManager.getInstance(context).cancelAllWork()
                Logger2.info("SendTrackerStatisticUseCase: tracker not connected")
                return Result.success()
            } else {
                // The window has a null start and ends at the current true time. How the null
                // start is handled is left to the use case.
                val params = SendTrackerStatisticUseCase.Params(
                    dateTimeStart = null,
                    dateTimeEnd = trueTimeHelper.now()
                )
                sendTrackerStatisticUseCase.execute(params)
                Logger2.info("SendTrackerStatisticUseCase: success")
            }
            // This line is reached only after a send that returned without throwing.
            Result.success()
        } catch (e: Exception) {
            // Exceptions from the use cases, the clock or WorkManager all end here. Returning
            // failure tells WorkManager not to retry this run.
            Logger2.error(e)
            Result.failure()
        }
    }

    class SendTrackerStatisticWorkerFactory(
        private val isTrackerConnectedUseCase: Provider<IsTrackerConnectedUseCase>,
        private val getTrackerLastSyncTimeUseCase: Provider<GetTrackerLastSyncTimeUseCase>,
        private val sendTrackerStatisticUseCase: Provider<SendTrackerStatisticUseCase>,
        private val trueTimeHelper: Provider<TrueTimeHelper>,
        private val authorizedManager: Provider<AppInfoProvider>,
    ) : WorkerCreator<SendTrackerStatisticWorker> {

        /**
         * Each call takes values from the providers through get(), so whether instances are shared
         * between workers is decided by the providers, not here.
         */
        override fun create(appContext: Context, params: WorkerParameters): SendTrackerStatisticWorker {
            return SendTrackerStatisticWorker(
                appContext,
                params,
                isTrackerConnectedUseCase.get(),
                getTrackerLastSyncTimeUseCase.get(),
                sendTrackerStatisticUseCase.get(),
                trueTimeHelper.get(),
                authorizedManager.get()
            )
        }
    }
}
