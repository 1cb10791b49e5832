/*
 * Hosts the saved delivery address list under Robolectric against a local backend; setUp points
 * the app at the backend and the session. Addresses are seeded and read back by calling the
 * backend directly with the session's token. names() reads the row names from the recycler view's
 * attached children. The first test seeds two addresses, deletes the second through its action row
 * and a confirm dialog, then checks the screen and the backend. The second test hosts the list
 * with nothing saved and checks the empty state.
 */
package ru.belmevo.deliveryaddresses.presentation

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import com.google.gson.JsonParser
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressListParams
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/** The saved delivery addresses (profile) list the user's addresses from the backend; deleting one removes it there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class DeliveryAddressListScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()
    private val session = backend.newSession(false).apply { state["phone"] = "77011234567" }

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    private fun call(method: String, path: String, body: String? = null): String =
        backend.call(method, path, body, session.accessToken)

    /**
     * Only the name and the street vary; the territory, house, apartment and floor are the same
     * for every seeded address.
     */
    private fun save(name: String, street: String) = call("POST", "v1/profile/deliveryAddresses", """{"deliveryAddressInfo":
        {"addressName":"$name","territoryId":"1","territoryName":"Almaty","hasMetro":false,"street":"$street","house":"10",
         "apartment":"12","floor":"3","addressConfirmed":true}}""")

    /**
     * Takes data.list from the backend's reply and maps each deliveryAddressInfo to its
     * addressName.
     */
    private fun namesOnTheBackend(): List<String> =
        JsonParser.parseString(call("GET", "v1/profile/deliveryAddresses")).asJsonObject.getAsJsonObject("data").getAsJsonArray("list")
            .map { it.asJsonObject.getAsJsonObject("deliveryAddressInfo")["addressName"].asString }

    private fun list(): RecyclerView? = ScreenTestApp.screen()?.view?.findViewById(R.id.recyclerView)

    private fun names(): List<String> = list()?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textViewName).text.toString() }
    }.orEmpty()

    @Test
    fun addressesComeFromTheBackendAndDeletingOneRemovesItThere() {
        // The seeding order is the order the screen is expected to list them in.
        save("Home", "Abay Avenue")
        save("Work", "Dostyk Avenue")
        val key = app.component.commonArchitectureProvider.get().put(DeliveryAddressListParams.Profile)

        ScreenTestApp.host(R.navigation.deliveryaddresses_graph, bundleOf("argsKey" to key))
        ScreenTestApp.idleUntil { names().size == 2 }
        assertEquals(listOf("Home", "Work"), names())

        // The child at index 1 is the second address seeded, "Work".
        val work = list()!!.getChildAt(1)
        // The action image is tapped first, and only then is the delete frame of the same row
        // clicked.
        work.findViewById<android.view.View>(R.id.imageViewAction).performClick()
        work.findViewById<android.view.View>(R.id.frameLayoutDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button of the latest dialog confirms the delete; the wait ends only when
        // "Home" alone is left on screen.
        ScreenTestApp.idleUntil { names() == listOf("Home") }

        // This checks that the delete reached the backend, not just the list on screen.
        assertEquals(listOf("Home"), namesOnTheBackend())
    }

    @Test
    fun withoutAddressesTheEmptyViewShowsAndTheToolbarOffersNoAdd() {
        val key = app.component.commonArchitectureProvider.get().put(DeliveryAddressListParams.Profile)

        ScreenTestApp.host(R.navigation.deliveryaddresses_graph, bundleOf("argsKey" to key))
        val view = { ScreenTestApp.screen()?.view }
        // Waits until the flipper shows its child at index 2, after which the empty view is
        // expected to be visible.
        ScreenTestApp.idleUntil {
            view()?.findViewById<ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper>(R.id.stateViewFlipper)
                ?.displayedChild == 2
        }

        assertEquals(android.view.View.VISIBLE, view()!!.findViewById<android.view.View>(R.id.emptyViewAddresses).visibility)
        // With no addresses, the toolbar's add item is hidden, so the empty view is the only way
        // into the form.
        assertEquals(false, view()!!.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar).menu
            .findItem(R.id.add).isVisible)
    }
}
