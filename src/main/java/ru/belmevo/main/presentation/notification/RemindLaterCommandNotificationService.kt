/*
 * Takes a notification's local id, a PushModel and an hour delay from the start intent. It
 * dismisses that notification and schedules SendPushWorker to show the push again after the delay.
 * The push travels to the worker as JSON under the "push" key. It then shows a toast with the
 * pluralised hours and tracks an analytics event for the push data id. The service never asks to
 * be restarted.
 */
package ru.belmevo.main.presentation.notification

import app.notification.analytics.NotificationAnalyticsTracker
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.widget.Toast
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import injection.AppInjector as ServiceInjector
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.json2.JsonConverter
import kz.belmevo.android.app.R
import ru.belmevo.main.data.model.PushModel

class RemindLaterCommandNotificationService : Service() {

    @Inject
    lateinit var jsonConverterWrapper: JsonConverter

    @Inject
    lateinit var notificationEventsHelper: NotificationAnalyticsTracker
    private val notificationManager by lazy { applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Fields are injected before super.onCreate, so the lateinit members are set before
     * onStartCommand reads them.
     */
    override fun onCreate() {
        ServiceInjector.inject(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The id arrives as a string; if it is missing or not numeric, the call returns with
        // nothing cancelled or scheduled.
        val localId = intent?.getStringExtra("key_local_id")?.toIntOrNull() ?: return START_NOT_STICKY
        val pushModel = intent.getParcelableExtra<PushModel>("key_push_model") ?: return START_NOT_STICKY
        val hoursDelay = intent.getIntExtra("key_hours_delay", DEFAULT_HOURS_DELAY)
        val id = pushModel.data?.id
        // Removes the notification the user acted on before the reminder copy is scheduled.
        notificationManager.cancel(localId)
        // WorkManager Data holds only simple values, so the parcelable push is stored as a JSON
        // string.
        val pushJson = jsonConverterWrapper.toJson2(pushModel)
        val data = Data.Builder()
            .putString("push", pushJson)
            .build()
        val remindLaterWorker = OneTimeWorkRequestBuilder<SendPushWorker>()
            .setInputData(data)
            .setInitialDelay(hoursDelay.toLong(), TimeUnit.HOURS)
            .build()
        WorkManager.getInstance(applicationContext).enqueue(remindLaterWorker)

        // The plural form follows hoursDelay, which is also the format argument. The default of 2
        // gives the form for 2 with "2" inserted.
        val successMessageHours = applicationContext.resources.getQuantityString(R.plurals.remind_later_hours, hoursDelay, hoursDelay)
        val successMessage = applicationContext.getString(R.string.remind_later_success_message, successMessageHours)
        Toast.makeText(applicationContext, successMessage, Toast.LENGTH_SHORT).show()
        // The id is null when the push has no data.
        notificationEventsHelper.trackEvent(id, null)
        return Service.START_NOT_STICKY
    }

    private companion object {
        const val NO_FLAGS = 0
        const val DEFAULT_HOURS_DELAY = 2
    }
}
