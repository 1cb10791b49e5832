/*
 * Checks the notification centre against a session on a local backend. setUp points the app at the
 * backend and installs the session; each test then hosts the content graph and reads the titles
 * and unread marks of the message rows. One test marks all messages read from the toolbar and
 * confirms that the backend's unread count is zero. The other picks a tab and expects only its
 * subset of messages.
 */
package ru.belmevo.profile.presentation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.profile.presentation.notifications.NotificationsFragment
import ru.belmevo.services.ScreenTestApp

/** The notification centre (belmevo://profile/notifications) lists the user's messages; "read all" marks them read on the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class NotificationsScreenTest {

    private val backend = BackendServer.start()
    /**
     * Created when the test instance is built, so setUp can hand it to the app and
     * unreadOnTheBackend can send its token.
     */
    private val session = backend.newSession(false)

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Asks the backend directly with the session's token, so the result reflects the backend's
     * state and not the screen's; it reads data.unreadMessagesAmount from the JSON answer.
     */
    private fun unreadOnTheBackend(): Int {
        val connection = URL(backend.baseUrl() + "v1/notifications/hasUnreadMessages").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", session.accessToken)
        val answer = connection.inputStream.use { it.readBytes().decodeToString() }
        return JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data")["unreadMessagesAmount"].asInt
    }

    private fun screen() = ScreenTestApp.screen() as? NotificationsFragment

    /**
     * Only laid-out children that carry a title view count as message rows, which skips children
     * of any other kind.
     */
    private fun rows(): List<View> = screen()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.textViewTitle) != null }
    }.orEmpty()

    private fun titles() = rows().map { it.findViewById<TextView>(R.id.textViewTitle).text.toString() }

    private fun unreadDots() = rows().count { it.findViewById<View>(R.id.viewUnread).visibility == View.VISIBLE }

    @Test
    fun messagesComeFromTheBackendAndReadAllMarksThemReadThere() {
        ScreenTestApp.host(R.navigation.content_graph)
        ScreenTestApp.idleUntil { titles().size == 3 }
        assertEquals(listOf("Winter sale", "Your order is ready", "Order accepted"), titles())
        assertEquals(3, unreadDots())

        // The toolbar item R.id.actions is the read-all action; it is triggered through the menu
        // rather than by a click on a view.
        screen()!!.view!!.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar)
            .menu.performIdentifierAction(R.id.actions, 0)
        ScreenTestApp.idleUntil { unreadDots() == 0 }

        assertEquals(0, unreadDots())
        assertEquals(0, unreadOnTheBackend())
    }

    @Test
    fun aTabShowsOnlyItsMessages() {
        ScreenTestApp.host(R.navigation.content_graph)
        ScreenTestApp.idleUntil { titles().size == 3 }
        val tabs = screen()!!.view!!.findViewById<RecyclerView>(R.id.recyclerViewTabs)
        // Tabs load separately from the messages, so the test waits for their two children before
        // tapping the first.
        ScreenTestApp.idleUntil { tabs.childCount == 2 }

        tabs.getChildAt(0).findViewById<View>(R.id.textViewTabName).performClick()
        ScreenTestApp.idleUntil { titles().size == 2 }

        assertEquals(listOf("Your order is ready", "Order accepted"), titles())
    }
}
