/*
 * Feeds hand-built pushes to the app's messaging service under Robolectric and checks what gets
 * posted. Each test has its own backend stub, which setUp points the app at, and tearDown closes
 * it. receive puts a JSON object (id, title, url, button texts and links) in the push's "custom"
 * data and the body in "message", then calls onMessageReceived. The notification is posted off the
 * main thread, so awaitNotification polls the shadow NotificationManager until one appears. The
 * tests then read the intents saved inside the content and action PendingIntents.
 */
package ru.belmevo.app.presentation.services

import android.app.Notification
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.settings.DeepLinkConfig
import app.di5.ComponentTestApp
import backend.BackendServer
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.app.presentation.start.DeepLinkStartActivity
import ru.belmevo.commoncore.managers.DeepLinkNormalizer
import ru.belmevo.main.presentation.notification.RemindLaterCommandNotificationService
import ru.belmevo.profile.presentation.loyalty.signIn
import ru.belmevo.services.ScreenTestApp

/**
 * A push reaches the app's FirebaseMessagingService (injected through the app's component) and is posted as a
 * notification whose tap opens the push's deep link through DeepLinkStartActivity; its action buttons; a silent push.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class BelmevoFirebaseMessagingServiceTest {

    /**
     * Started when the test instance is built. JUnit builds a new instance for each test, so no
     * two tests share a stub or its sessions.
     */
    private val backend = BackendServer.start()
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    /**
     * Runs before each test body, so every service built through receive talks to this test's
     * stub.
     */
    @Before
    fun setUp() = app.useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    @Test
    fun pushIsShownWithItsDeepLink() {
        receive("""{"id":"push-7","message_title":"Sale starts","url":"belmevo://profile"}""", "Up to 50% off")

        val notification = awaitNotification()
        assertEquals("Sale starts", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Up to 50% off", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the Intent wrapped in the PendingIntent: the tap goes to the trampoline
        // with the push's url as data and its id as an extra.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DeepLinkStartActivity::class.java.name, tap.component?.className)
        assertEquals("belmevo://profile", tap.dataString)
        assertEquals("push-7", tap.getStringExtra("extra_notification_id"))
    }

    /** A push's link given as a path opens that screen: "/profile" gets no second slash. */
    @Test
    fun aPathPushLinkOpensItsScreen() {
        receive("""{"id":"push-6","message_title":"Profile","url":"/profile"}""", "Check your bonuses")

        val tap = shadowOf(awaitNotification().contentIntent).savedIntent
        assertEquals("belmevo://profile", DeepLinkNormalizer(DeepLinkConfig()).normalize(tap.dataString!!))
    }

    /** The push's buttons: "&copy(..)" copies its text as the app opens the link, "&remindlater(h)" shows it again later. */
    @Test
    fun actionButtonsCopyAndRemindLater() {
        receive(
            """{"id":"push-8","message_title":"Your code","url":"belmevo://profile",""" +
                """"actiontext1":"Copy code","actionurl1":"&copy(PROMO10)","actiontext2":"Later","actionurl2":"&remindlater(3)"}""",
            "Use it at checkout"
        )

        // Destructuring needs at least two actions. Their order follows actiontext1/actionurl1,
        // then actiontext2/actionurl2.
        val (copy, later) = awaitNotification().actions.toList()
        assertEquals("Copy code", copy.title)
        val remind = shadowOf(later.actionIntent).savedIntent
        assertEquals(RemindLaterCommandNotificationService::class.java.name, remind.component?.className)
        // The 3 comes from "&remindlater(3)". The default of 0 makes a missing extra fail rather
        // than pass.
        assertEquals(3, remind.getIntExtra("key_hours_delay", 0))

        val copyIntent = shadowOf(copy.actionIntent).savedIntent
        // The copy button's intent only does its work once DeepLinkStartActivity runs it: it fills
        // the clipboard and then starts MainActivity for the push's link.
        Robolectric.buildActivity(DeepLinkStartActivity::class.java, copyIntent).setup()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("PROMO10", clipboard.primaryClip?.getItemAt(0)?.text.toString())
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun remindLaterWithoutHoursWaitsTwoHours() {
        // "&remindlater" has no hours in parentheses, and the expected delay is 2.
        receive("""{"id":"push-9","message_title":"Sale","url":"belmevo://profile","actiontext1":"Later","actionurl1":"&remindlater"}""", "Soon")

        val later = awaitNotification().actions.single()
        assertEquals(2, shadowOf(later.actionIntent).savedIntent.getIntExtra("key_hours_delay", 0))
    }

    @Test
    fun silentPushShowsNothing() {
        // content_available "1" marks the push as silent, and its body is empty.
        receive("""{"id":"push-9","message_title":"Sync","content_available":"1"}""", "")

        // Waiting for something not to happen can't be polled for. The test sleeps past the time a
        // posted notification would take, then drains the main looper before checking.
        Thread.sleep(500) // a shown push would be posted from the io dispatcher by now
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notifications().allNotifications.isEmpty())
    }

    /** A new push token (Firebase's onNewToken) reaches the backend with the signed-in user's session. */
    @Test
    fun newPushTokenIsSentForTheSignedInUser() {
        // Signs in first, so the backend holds a session the token can be stored in.
        signIn(app, backend)
        Robolectric.buildService(BelmevoFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-2")

        // Exactly one session must hold a pushToken, and it must be this token.
        assertEquals(listOf("fcm-token-2"), backend.sessions.values.mapNotNull { it.state["pushToken"] })
    }

    /**
     * Each call builds and creates a new service instance, so its injection from the app's
     * component runs before onMessageReceived.
     */
    private fun receive(custom: String, message: String) =
        Robolectric.buildService(BelmevoFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").addData("custom", custom).addData("message", message).build()
        )

    private fun notifications() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** The notification is built on the push manager's io dispatcher. */
    private fun awaitNotification(): Notification {
        // firstOrNull turns an empty list into a clear assertion failure instead of an index
        // error.
        ScreenTestApp.idleUntil { notifications().allNotifications.isNotEmpty() }
        return notifications().allNotifications.firstOrNull() ?: throw AssertionError("no notification was posted")
    }
}
