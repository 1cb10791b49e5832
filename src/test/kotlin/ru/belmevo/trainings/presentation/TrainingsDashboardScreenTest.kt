/*
 * Checks that a signed-in user with a filled trainings profile is routed to the dashboard and sees
 * the backend's compilations. The test first PATCHes the profile on the backend through OkHttp,
 * sets the signed-in flag and clears the profile storage's cache, then hosts the graph. It polls
 * compilations(), which maps each section's subtitle to the titles in that section's horizontal
 * list. Only laid-out children are read, within the screen size set in the configuration.
 */
package ru.belmevo.trainings.presentation

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import kz.belmevo.android.app.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.trainings.presentation.dashboard.TrainingsDashboardFragment

/**
 * A signed-in user whose trainings profile is filled in goes from the trainings start screen to the dashboard,
 * which shows the backend's compilations with their trainings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class, qualifiers = "w1000dp-h2000dp")
class TrainingsDashboardScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /** Fills in the trainings profile as the profile wizard does (PATCH v1/trainings/profile). */
    private fun patchProfile(body: String) {
        // A bare OkHttp request straight to the test server, outside the app's own client, with a
        // JSON body.
        val request = Request.Builder().url(backend.baseUrl() + "v1/trainings/profile")
            .patch(body.toRequestBody("application/json".toMediaType())).build()
        // execute() blocks; use closes the response, and any status but 200 fails the test before
        // the screen is opened.
        OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code) }
    }

    /**
     * Null until the dashboard fragment is current and has a view, which lets the helpers below be
     * polled.
     */
    private fun sections(): RecyclerView? =
        (ScreenTestApp.screen() as? TrainingsDashboardFragment)?.view?.findViewById(R.id.recyclerViewDashboardSections)

    /** The compilations' names shown, and the trainings of each (in its horizontal list). */
    private fun compilations(): Map<String, List<String>> = sections()?.let { list ->
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.textViewSubtitle) }
            .associate { name ->
                val row = name.parent as android.view.View
                // Looked up in the subtitle's parent, so each name pairs with its own row's list;
                // a parent without that list makes plates null, and childCount then throws.
                val plates = row.findViewById<RecyclerView>(R.id.recyclerViewRecommendedTrainings)
                // associate keeps the last pair when two sections show the same name.
                name.text.toString() to (0 until plates.childCount).map {
                    plates.getChildAt(it).findViewById<TextView>(R.id.textViewTitle).text.toString()
                }
            }
    }.orEmpty()

    @Test
    fun dashboardShowsTheBackendsCompilations() {
        patchProfile("""{"gender":"female","birthday":"1990-05-01","height":170,"weight":60}""")
        val component = ApplicationProvider.getApplicationContext<ComponentTestApp>().component
        // Set before the graph is hosted, so the start routing reads the user as signed in.
        component.profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()
        // the trainings splash has run once (the profile is synced)
        component.trainingsProfileStorageProvider.get().clearCache()

        // Hosts the graph without any link; the start routing alone has to reach the dashboard.
        val navController = ScreenTestApp.host(R.navigation.trainings_graph)
        // Waits until some section has trainings, since section names can be laid out before their
        // lists are filled.
        ScreenTestApp.idleUntil { compilations().values.any { it.isNotEmpty() } }

        // Confirms the routing ended on the dashboard, not on the splash.
        assertEquals(R.id.trainingsDashboardFragment, navController.currentDestination?.id)
        // filterValues drops sections without laid-out trainings, so only the compilations' rows
        // are compared.
        assertEquals(
            mapOf(
                "Morning energy" to listOf("Morning yoga flow", "Ten minute HIIT", "Sun salutation"),
                "Strength week" to listOf("Core builder", "Dumbbell arms", "Leg day"),
            ),
            compilations().filterValues { it.isNotEmpty() }
        )
    }
}
