/*
 * Drives the delivery address screens under Robolectric against a local backend. setUp points the
 * app at the backend and its session, then writes the city preferences before any screen is
 * hosted, so the form finds them. Each test hosts deliveryaddresses_graph with a key that
 * commonArchitectureProvider issues for DeliveryAddressListParams.Profile. It then polls the
 * current screen with ScreenTestApp.idleUntil before touching views. One test opens the form from
 * the toolbar and builds the address from the metro list and the street and house suggestions,
 * then checks both the list and the backend. The other opens the form from the empty view, saves
 * with only a street, and expects an error snackbar while the form stays.
 */
package ru.belmevo.deliveryaddresses.presentation

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.JsonParser
import java.time.Duration
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.deliveryaddresses.api.presentation.DeliveryAddressListParams
import ru.belmevo.deliveryaddresses.presentation.detail.DeliveryAddressFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/** "add" on the saved addresses opens the address form in the stored city; the metro station comes from the metro choice
 *  (shown as the backend's config and the city allow), the street and the house from the backend's suggestions; the saved
 *  address is listed and kept on the backend with both ids confirmed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class DeliveryAddressFormScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()
    private val session = backend.newSession(false).apply { state["phone"] = "77011234567" }

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        useSession(app, session)
        // The stored city has id "1" and has metro set to true; the form later shows this city in
        // editTextCity, and the test expects the metro frame to be visible.
        app.component.cityStorageProvider.get().preferences.createEditor()
            .putString("profile_city_id", "1").putString("profile_city_name", "Almaty").putBoolean("profile_city_has_metro", true).apply()
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Calls the backend directly with the session's token, bypassing the app, to seed data and
     * read it back.
     */
    private fun call(method: String, path: String, body: String? = null): String =
        backend.call(method, path, body, session.accessToken)

    /**
     * Reads only the recycler view's attached child views, not its adapter, so it counts the rows
     * that are laid out; the metro list is read through the same textViewName id.
     */
    private fun names(id: Int = R.id.textViewName): List<String> =
        ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
        }.orEmpty()

    /**
     * Returns null while any other screen is current, so the polling conditions can ask for it
     * before the form has opened.
     */
    private fun form() = ScreenTestApp.screen() as? DeliveryAddressFragment

    /**
     * After setting the text, the main looper's clock is advanced by 400 ms, so work the field
     * schedules within that time runs before the test looks at the suggestions.
     */
    private fun typeAndWait(text: String, field: android.widget.AutoCompleteTextView) {
        field.setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    @Test
    fun aNewAddressIsBuiltFromTheSuggestionsSavedAndListed() {
        // Seeding one address keeps the list from being empty; the list screen test shows that the
        // toolbar hides add when it is empty, which is why the second test here uses the empty
        // view's button instead.
        call("POST", "v1/profile/deliveryAddresses", """{"deliveryAddressInfo": {"addressName":"Work","territoryId":"1",
            "territoryName":"Almaty","hasMetro":false,"street":"Dostyk Avenue","house":"5","addressConfirmed":true}}""")
        val key = app.component.commonArchitectureProvider.get().put(DeliveryAddressListParams.Profile)
        ScreenTestApp.host(R.navigation.deliveryaddresses_graph, bundleOf("argsKey" to key))
        ScreenTestApp.idleUntil { names() == listOf("Work") }

        // The delivery addresses remote config is refreshed before the form opens, because the
        // metro frame's visibility is asserted next.
        kotlinx.coroutines.runBlocking { app.component.deliveryAddressesRemoteConfigProvider.get().updateConfiguration(false) }
        // performIdentifierAction triggers the toolbar's add item as a tap on it would.
        ScreenTestApp.screen()!!.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.add, 0)
        ScreenTestApp.idleUntil { form()?.binding?.editTextCity?.text?.toString() == "Almaty" }

        assertEquals(android.view.View.VISIBLE, form()!!.binding.frameLayoutMetro.visibility)
        form()!!.binding.viewMetroClickableArea.performClick()
        // This waits for exactly two metro rows; picking the row at index 1 is what leads to
        // metroId "m2" in the stored address.
        ScreenTestApp.idleUntil { names(R.id.textViewName).size == 2 }
        assertEquals(listOf("Abay", "Almaly"), names(R.id.textViewName))
        ScreenTestApp.screen()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1).performClick()
        ScreenTestApp.idleUntil { form()?.binding?.editTextMetro?.text?.toString() == "Almaly" }
        val form = form()!!

        // The prefix typed here gets one street suggestion from the backend; then the full name is
        // set and the item listener is called directly for position 0 with a null parent and view,
        // so the listener has to work from the position alone.
        typeAndWait("Aba", form.binding.autoCompleteTextViewStreet)
        ScreenTestApp.idleUntil { form.streetsAdapter.count == 1 }
        form.binding.autoCompleteTextViewStreet.setText("Abay Avenue")
        form.binding.autoCompleteTextViewStreet.onItemClickListener.onItemClick(null, null, 0, 0)
        // Typing "1" gets two house suggestions, and position 0 is picked with the text "10".
        typeAndWait("1", form.binding.autoCompleteTextViewHouse)
        ScreenTestApp.idleUntil { form.housesAdapter.count == 2 }
        form.binding.autoCompleteTextViewHouse.setText("10")
        form.binding.autoCompleteTextViewHouse.onItemClickListener.onItemClick(null, null, 0, 0)
        // The looper is idled again so that work scheduled after the house is picked has run
        // before saving; nothing in the test types the post code that the backend is later
        // expected to hold.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        form.binding.editTextApartment.setText("7")
        form.binding.buttonSave.performClick()

        // The test never types an address name, so the "Home" row is named by the form itself; it
        // is listed after the seeded "Work".
        ScreenTestApp.idleUntil { names().size == 2 }
        assertEquals(listOf("Work", "Home"), names())
        // Reads the backend's list under data.list and takes the single entry whose addressName is
        // "Home".
        val saved = JsonParser.parseString(call("GET", "v1/profile/deliveryAddresses")).asJsonObject.getAsJsonObject("data")
            .getAsJsonArray("list").map { it.asJsonObject.getAsJsonObject("deliveryAddressInfo") }.single { it["addressName"].asString == "Home" }
        // Every field is compared as a string, including addressConfirmed, whose JSON boolean
        // asString renders as "true".
        assertEquals(listOf("s1", "Abay Avenue", "10", "7", "050000", "m2", "true"),
            listOf("streetId", "street", "house", "apartment", "postCode", "metroId", "addressConfirmed").map { saved[it].asString })
    }

    @Test
    fun withoutAHouseTheBackendRefusesTheAddressAndTheFormStays() {
        val key = app.component.commonArchitectureProvider.get().put(DeliveryAddressListParams.Profile)
        ScreenTestApp.host(R.navigation.deliveryaddresses_graph, bundleOf("argsKey" to key))
        // With nothing seeded, the list shows emptyViewAddresses, and its emptyButton opens the
        // form.
        ScreenTestApp.idleUntil { ScreenTestApp.screen()?.view?.findViewById<android.view.View>(R.id.emptyViewAddresses)?.isShown == true }
        ScreenTestApp.screen()!!.requireView().findViewById<android.view.View>(R.id.emptyButton).performClick()
        ScreenTestApp.idleUntil { form()?.binding?.editTextCity?.text?.toString() == "Almaty" }
        val form = form()!!

        // Only a street is typed, with no suggestion picked and no house entered, before saving.
        typeAndWait("Dostyk Avenue", form.binding.autoCompleteTextViewStreet)
        form.binding.buttonSave.performClick()
        ScreenTestApp.idleUntil { snackbarText() != null }

        // The snackbar asks for the house, and the current screen is still the same form instance,
        // so saving did not navigate away.
        assertEquals("Enter the house", snackbarText())
        assertEquals(form, ScreenTestApp.screen())
    }

    /**
     * Looks for the snackbar's text view in the activity's decor view and returns null until a
     * snackbar is showing.
     */
    private fun snackbarText(): String? = ScreenTestApp.screen()?.activity?.window?.decorView
        ?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
}
