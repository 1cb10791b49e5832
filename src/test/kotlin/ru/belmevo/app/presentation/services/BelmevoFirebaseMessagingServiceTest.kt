package ru.belmevo.app.presentation.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.app.presentation.start.DeepLinkStartActivity

/**
 * J79: a push reaches the app's FirebaseMessagingService (injected through the app's component) and is posted as a
 * notification whose tap opens the push's deep link through DeepLinkStartActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class BelmevoFirebaseMessagingServiceTest {

    private val backend = BackendServer.start()
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    @Before
    fun setUp() = app.useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    @Test
    fun pushIsShownWithItsDeepLink() {
        val service = Robolectric.buildService(BelmevoFirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("custom", """{"id":"push-7","message_title":"Sale starts","url":"belmevo://profile"}""")
                .addData("message", "Up to 50% off")
                .build()
        )

        val notification = awaitNotification()
        assertEquals("Sale starts", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Up to 50% off", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DeepLinkStartActivity::class.java.name, tap.component?.className)
        assertEquals("belmevo://profile", tap.dataString)
        assertEquals("push-7", tap.getStringExtra("extra_notification_id"))
    }

    /** The notification is built on the push manager's io dispatcher. */
    private fun awaitNotification(): Notification {
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            manager.allNotifications.firstOrNull()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no notification was posted")
    }
}
