/*
 * Robolectric test of the comparison screen for a signed-in user, with the app's component pointed
 * at a local backend. The test adds products to the list with direct backend calls made under the
 * session's token. It opens the screen through CatalogDeepLinkHandler's deep link, and it checks
 * both the rendered rows and the backend's own list. The rows() helper flattens the nested
 * characteristic lists into "name: left | right" strings, so a whole table is compared in one
 * assertion. The test removes one bike through a card's cross, then clears the rest through the
 * toolbar, and each step is confirmed through the dialog's positive button.
 */
package ru.belmevo.catalog.presentation.comparison

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import catalog.CatalogDeepLinkHandler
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
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * The comparison list (belmevo://compare) shows the compared products from the backend side by side with the
 * characteristics of the two shown, "only differences" hides the equal rows, and a card's cross removes that
 * product from the list on the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class ComparisonScreenTest {

    private val backend = BackendServer.start()
    /**
     * The session is created on this server at construction; the app and the direct calls share
     * it, so both see the same user's comparison list.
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
     * Direct calls carry the session's access token, so they read and change the same list the
     * screen shows.
     */
    private fun call(method: String, path: String, body: String? = null): String =
        backend.call(method, path, body, session.accessToken)

    /**
     * It reads data.list[].colorModelId from the backend's answer, in the backend's order.
     */
    private fun comparedOnTheBackend(): List<String> =
        JsonParser.parseString(call("GET", "v1/compareList")).asJsonObject.getAsJsonObject("data")
            .getAsJsonArray("list").map { it.asJsonObject["colorModelId"].asString }

    private fun screen() = ScreenTestApp.screen() as? ComparisonFragment

    /**
     * It gives an empty list while the list is null, and skips rows that have no view with the
     * given id.
     */
    private fun texts(list: RecyclerView?, id: Int): List<String> = list?.let { (0 until it.childCount).mapNotNull { i ->
        it.getChildAt(i).findViewById<TextView>(id)?.text?.toString() } }.orEmpty()

    private fun leftTitles() = texts(screen()?.view?.findViewById(R.id.firstList), R.id.textViewTitle)

    /** The characteristics as "name: left | right", group by group. */
    private fun rows(): List<String> {
        // It gives an empty list until the screen's group list exists.
        val groups = screen()?.view?.findViewById<RecyclerView>(R.id.recyclerView) ?: return emptyList()
        // Each group row holds its own characteristics list, and its rows are joined as "name:
        // left | right", for example "Gears: 7 | 21".
        return (0 until groups.childCount).flatMap { i ->
            val rows = groups.getChildAt(i).findViewById<RecyclerView>(R.id.recyclerViewCharacteristics)
            (0 until rows.childCount).map { j ->
                val row = rows.getChildAt(j)
                row.findViewById<TextView>(R.id.textViewName).text.toString() + ": " +
                    row.findViewById<TextView>(R.id.textViewLeftValue).text + " | " + row.findViewById<TextView>(R.id.textViewRightValue).text
            }
        }
    }

    @Test
    fun comparesTwoBikesAndRemovesOne() {
        // Both bikes are added before the screen opens, so its first load already has two products
        // to compare.
        call("POST", "v1/compareList/add", """{"colorModelId":"4001"}""")
        call("POST", "v1/compareList/add", """{"colorModelId":"4002"}""")

        val navController = ScreenTestApp.host(R.navigation.lists_graph)
        val context = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        // The handler turns the link into a DeepLink command, and its request is handed to the
        // navigation controller.
        val link = CatalogDeepLinkHandler(context).createScreen("belmevo://compare", false, true) as NavigationCommand.DeepLink
        navController.navigate(link.navDeepLinkRequest)
        ScreenTestApp.idleUntil { rows().isNotEmpty() }

        assertEquals(R.id.comparisonFragment, navController.currentDestination?.id)
        assertEquals("Roadline city bike", leftTitles().first())
        // The Material row is listed even though both values are equal, because the
        // differences-only switch is still off.
        assertEquals(listOf("Material: Aluminium | Aluminium", "Suspension: None | Front", "Gears: 7 | 21",
            "Wheel size: 28\" | 27.5\", 29\""), rows())

        // Turning the switch on hides the equal Material row, leaving three of the four rows.
        screen()!!.view!!.findViewById<android.widget.CompoundButton>(R.id.switchView).performClick()
        ScreenTestApp.idleUntil { rows().size == 3 }
        assertEquals(listOf("Suspension: None | Front", "Gears: 7 | 21", "Wheel size: 28\" | 27.5\", 29\""), rows())

        val firstList = screen()!!.view!!.findViewById<RecyclerView>(R.id.firstList)
        // The cross on the first card of the left list removes the city bike; the confirmation
        // dialog's positive button sends the removal.
        firstList.getChildAt(0).findViewById<android.view.View>(R.id.imageViewDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The wait covers both the backend, which now holds only 4002, and the left column, which
        // shows the mountain bike.
        ScreenTestApp.idleUntil { comparedOnTheBackend() == listOf("4002") && leftTitles() == listOf("Roadline mountain bike") }

        assertEquals(listOf("4002"), comparedOnTheBackend())
        assertEquals(listOf("Roadline mountain bike"), leftTitles())

        // The toolbar's "clear all" asks first, then empties the comparison.
        val menu = screen()!!.view!!.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
        // The first item of the toolbar menu triggers clear-all; its dialog has to be confirmed
        // before anything is removed.
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Success is judged from the backend: the list ends up empty.
        ScreenTestApp.idleUntil { comparedOnTheBackend().isEmpty() }
        assertEquals(emptyList<String>(), comparedOnTheBackend())
    }
}
