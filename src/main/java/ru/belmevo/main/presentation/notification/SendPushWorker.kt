/*
 * A one-time worker rebuilds a PushModel from the "push" JSON input and shows it through
 * PushNotificationManager. It returns success in every case: missing input, failed parsing and a
 * throwing display all end that way, so WorkManager never retries. Factory builds each instance
 * and pulls its dependencies from providers at creation time.
 */
package ru.belmevo.main.presentation.notification

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Provider as InstanceProvider
import app.json2.JsonConverter
import logging.Logger as Logger2
import ru.belmevo.main.data.model.PushModel
import worker.factory.WorkerCreator

class SendPushWorker(
    context: Context,
    params: WorkerParameters,
    private val jsonConverterWrapper: JsonConverter,
    private val pushNotificationManager: PushNotificationManager,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        var pushModel: PushModel? = null
        try {
            val pushJson = inputData.getString("push")
            if (pushJson != null) {
                pushModel = jsonConverterWrapper.fromJson(pushJson, PushModel::class.java)
            }
        } catch (e: Exception) {
            Logger2.error(e)
        }
        // Missing or unparsable input is dropped silently after logging, rather than failing the
        // work.
        if (pushModel == null) return Result.success()
        try {
            // A null title or text becomes an empty string, so the notification is still shown.
            pushNotificationManager.createChannelAndShow(title = pushModel.title.orEmpty(), messageText = pushModel.text.orEmpty(), pushModel.data)
        } catch (e: Exception) {
            Logger2.error(e)
        }
        return Result.success()
    }

    class Factory(
        private val jsonConverterWrapper: InstanceProvider<JsonConverter>,
        private val pushNotificationManager: InstanceProvider<PushNotificationManager>,
    ) : WorkerCreator<ListenableWorker> {

        /**
         * Each create call invokes get on both providers, so dependency scoping is left to the
         * injector.
         */
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return SendPushWorker(
                context = appContext,
                params = params,
                jsonConverterWrapper = jsonConverterWrapper.get(),
                pushNotificationManager = pushNotificationManager.get(),
            )
        }
    }
}
