/*
 * Drives the bets dashboard to its documents sheet through the app's whole graph, then checks
 * which screen and url argument each sheet item leads to. Both tests call openFromInfoSheet, which
 * does all the work. It first sets shared state: the backend address, the signed-in flag, the
 * passed-onboarding flag and a participation made straight on the backend. It then hosts
 * nav_graph, follows the bets link, triggers the toolbar's info action and clicks the given item,
 * returning once the document screen is current.
 */
package ru.belmevo.bets.presentation

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp

/** The dashboard's info opens the documents sheet, whose rules and how-to-play items open the documents the backend names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class BetsDocumentsScreenTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which tearDown
     * closes.
     */
    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun infoSheetOpensTheRulesDocument() {
        // The two tests differ only in the item id passed in, so a wrong url points at how the
        // sheet maps its items to documents.
        val navController = openFromInfoSheet(R.id.textViewRules)
        assertEquals(R.id.documentFragment, navController.currentDestination?.id)
        assertEquals("https://www.shop.example/bets/rules", navController.currentBackStackEntry?.arguments?.getString("url"))
    }

    @Test
    fun infoSheetOpensTheHowToPlayDocument() {
        val navController = openFromInfoSheet(R.id.textViewHowToPlay)
        assertEquals(R.id.documentFragment, navController.currentDestination?.id)
        assertEquals("https://www.shop.example/bets/guide", navController.currentBackStackEntry?.arguments?.getString("url"))
    }

    /**
     * item is a view id inside the sheet's layout. The function returns only after
     * documentFragment is current, so callers assert at once.
     */
    private fun openFromInfoSheet(item: Int): NavController {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        // These preferences are written before the graph is hosted, so they are already in place
        // when its first screen starts.
        app.component.profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()
        app.getSharedPreferences("pref_file", Context.MODE_PRIVATE).edit().putBoolean("bets_is_onboarding_passed", true).apply()
        (URL(backend.baseUrl() + "v1/bets/profile/participate").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            assertEquals(200, responseCode)
        }

        // the app's graph (the documents are a graph of their own): once the splash has routed a new install to the
        // language choice, the predictions' link
        val navController = ScreenTestApp.host(R.navigation.nav_graph)
        // Waiting for the splash's own routing first means the bets link below is applied after
        // it.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selectStartLocaleFragment }
        navController.navigate(Uri.parse("belmevo://bets"))
        // Both the destination and a shown statistics view are awaited, so the toolbar and its
        // menu exist before the info action runs.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.zennoToFragment && ScreenTestApp.screen()?.view?.findViewById<View>(R.id.viewUserBetsStats)?.isShown == true }
        // performIdentifierAction runs the info item's action as a menu tap would.
        ScreenTestApp.screen()!!.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.info, 0)

        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.betsDocumentsBottomSheetFragment }
        // The sheet is matched by simple class name; last takes the most recently added match if
        // there are several.
        val sheet = ScreenTestApp.screen()!!.parentFragmentManager.fragments.last { it.javaClass.simpleName == "BetsDocumentsBottomSheetFragment" }
        // The rules item serves as the readiness check for either item.
        ScreenTestApp.idleUntil { sheet.view?.findViewById<View>(R.id.textViewRules) != null }
        sheet.requireView().findViewById<View>(item).performClick()

        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.documentFragment }
        return navController
    }
}
