/*
 * Runs as a started service that reports the push id and the string in its intent to the
 * notification analytics tracker, copies that string to the clipboard and confirms with a short
 * toast. An intent without the string does nothing.
 */
package ru.belmevo.main.presentation.notification

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.widget.Toast
import app.theme.copyToClipboard
import injection.AppInjector as Injector
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.notification.analytics.NotificationAnalyticsTracker

class CopyCommandNotificationService : Service() {

    @Inject
    lateinit var notificationEventsHelper: NotificationAnalyticsTracker

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        // Injection runs before super.onCreate, so the tracker is set before onStartCommand uses
        // it.
        Injector.inject(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent
            ?.getStringExtra("key_string_to_copy")
            ?.let { copyToCopy ->
                val notificationId = intent.getStringExtra("key_notification_id")
                notificationEventsHelper.trackEvent(notificationId, copyToCopy)

                applicationContext.copyToClipboard(copyToCopy)
                Toast.makeText(
                    applicationContext,
                    applicationContext.getString(R.string.push_copy_success_text),
                    Toast.LENGTH_SHORT
                ).show()
            }
        // Not sticky: a killed service is not restarted with a null intent.
        return START_NOT_STICKY
    }

    private companion object {
        const val NO_FLAGS = 0
    }
}
