/*
 * Opens the subscriptions screen by deep link in lists_graph against a BackendServer with a
 * signed-in session. It reads rows as "title on|off" pairs and the server's groups as "group:
 * channel=status" strings, so the screen and the stored state can be compared before and after one
 * switch is flipped. The server is queried through a raw HTTP connection with the session's token,
 * apart from the app's own requests.
 */
package ru.belmevo.subscriptions.presentation

import android.net.Uri
import android.widget.CompoundButton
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
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.subscriptions.presentation.subscriptions.SubscriptionsFragment

/**
 * My subscriptions (belmevo-app://profile/subscriptions, the signed-in profile's item) shows the groups the
 * backend keeps for the user with their switches; switching a group off unsubscribes all of its channels there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class SubscriptionsScreenTest {

    private val backend = BackendServer.start()
    private val session = backend.newSession(true)

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    /** "group: channel=status, ..." as the backend keeps them for the session. */
    private fun backendGroups(): List<String> {
        // The server is read with a plain connection carrying the session's token, apart from the
        // app's own client.
        val connection = URL(backend.baseUrl() + "v1/profile/subscriptions").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", session.accessToken)
        val groups = JsonParser.parseString(connection.inputStream.use { it.readBytes().decodeToString() })
            .asJsonObject.getAsJsonObject("data").getAsJsonArray("groups")
        // Gives one string per group, for example "Order status: sms=subscribed".
        return groups.map { group ->
            group.asJsonObject["groupTitle"].asString + ": " + group.asJsonObject.getAsJsonArray("subscriptions")
                .joinToString { it.asJsonObject["communicationChannel"].asString + "=" + it.asJsonObject["status"].asString }
        }
    }

    private fun rows(): List<android.view.View> {
        // Gives an empty list while the current screen has no subscriptions list, so waits on it
        // keep polling.
        val list = ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerViewSubscriptions) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** "title on|off" per row. */
    private fun shown() = rows().map {
        it.findViewById<TextView>(R.id.textViewTitle).text.toString() + " " +
            if (it.findViewById<CompoundButton>(R.id.switchValue).isChecked) "on" else "off"
    }

    @Test
    fun switchingAGroupOffUnsubscribesItsChannels() {
        // Hosts lists_graph and then follows the profile subscriptions deep link inside it.
        val navController = ScreenTestApp.host(R.navigation.lists_graph)
        navController.navigate(Uri.parse("belmevo-app://profile/subscriptions"))
        ScreenTestApp.idleUntil { shown().size == 2 }

        assertEquals(R.id.subscriptionsFragment, navController.currentDestination?.id)
        assertEquals(true, ScreenTestApp.screen() is SubscriptionsFragment)
        // Sales and promotions starts on and Order status starts off.
        assertEquals(listOf("Sales and promotions on", "Order status off"), shown())

        // a tap on the row sends the opposite of the switch; the switch follows once the change is saved
        rows()[0].findViewById<android.view.View>(R.id.pushSubscriptions).performClick()
        // The first row turns off only after the change has been saved.
        ScreenTestApp.idleUntil { shown().firstOrNull() == "Sales and promotions off" }

        // Both channels of the first group are unsubscribed on the server, while the other group's
        // sms channel stays subscribed.
        assertEquals(listOf("Sales and promotions: app_push=unsubscribed, email=unsubscribed",
            "Order status: sms=subscribed"), backendGroups())
        // The second row's switch is unchanged.
        assertEquals(listOf("Sales and promotions off", "Order status off"), shown())
    }
}
