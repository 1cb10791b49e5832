/*
 * Seeds the backend over HTTP and then checks the trainings profile screen and its history list.
 * send() writes the profile params and a finished progress record before any screen is hosted, so
 * the screens' first loads already see them. rows() flattens each laid-out list row into its title
 * and value text so a whole list is compared in one assert.
 */
package ru.belmevo.trainings.presentation

import android.net.Uri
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
import ru.belmevo.trainings.presentation.history.TrainingsHistoryFragment
import ru.belmevo.trainings.presentation.profile.TrainingsProfileFragment

/**
 * The trainings profile (settings) shows the params the user filled in and the support address; its history
 * card opens the completed trainings, under their month.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class, qualifiers = "w411dp-h2000dp")
class TrainingsProfileScreenTest {

    /**
     * A new server for each test instance; the seeds of one test never reach another.
     */
    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * Uses a fresh OkHttpClient with no Authorization header, so the backend resolves no session
     * for the request. Asserting 200 makes a rejected seed fail here rather than show up later as
     * a missing row.
     */
    private fun send(method: String, path: String, body: String) {
        val request = Request.Builder().url(backend.baseUrl() + path)
            .method(method, body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code) }
    }

    /**
     * Joins the texts of the given view ids for each row with spaces. A missing view counts as
     * empty and trim drops the gap, so a row without a value is its title alone, e.g. "Weight". A
     * null list gives an empty list, so the size check can run before the screen exists.
     */
    private fun rows(list: RecyclerView?, vararg views: Int): List<String> = list?.let { rv ->
        (0 until rv.childCount).map { i -> views.joinToString(" ") { rv.getChildAt(i).findViewById<TextView>(it)?.text ?: "" }.trim() }
    }.orEmpty()

    @Test
    fun profileShowsTheParamsAndItsHistoryTheCompletedTrainings() {
        // Height 180 and the level_beginner tag come back below as "Height 180 cm" and "Fitness
        // level Beginner".
        send("PATCH", "v1/trainings/profile", """{"height":180,"trainingsTags":["level_beginner"]}""")
        // "Morning yoga flow" watched to its end (900 s)
        send("POST", "v1/trainings/t1/progress", """{"startTime":0,"endTime":900,"sessionId":"s1"}""")
        // As in the other trainings tests, deep links are sent only once the splash is current.
        val navController = ScreenTestApp.host(R.navigation.trainings_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.trainingsSplashFragment }

        navController.navigate(Uri.parse("belmevo-app://trainings/settings"))
        val profile = { (ScreenTestApp.screen() as? TrainingsProfileFragment)?.view }
        // The wait on six rows keeps the comparison from seeing a partly bound list.
        ScreenTestApp.idleUntil { rows(profile()?.findViewById(R.id.recyclerViewParams)).size == 6 }
        assertEquals(
            listOf("Gender", "Goals", "Fitness level Beginner", "Birthday", "Height 180 cm", "Weight"),
            rows(profile()!!.findViewById(R.id.recyclerViewParams), R.id.textViewTitle, R.id.textViewValue)
        )
        assertEquals("trainings-support@mail.example", profile()!!.findViewById<TextView>(R.id.textViewEmail).text.toString())

        // The history card sits on the same profile view.
        profile()!!.findViewById<TextView>(R.id.cardViewTrainingsHistory).performClick()
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is TrainingsHistoryFragment }
        val history = ScreenTestApp.screen()!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewTrainingsHistory)
        // Two rows are expected, a month header and then the one completed training, so the title
        // is read from child 1.
        ScreenTestApp.idleUntil { history.childCount == 2 }
        assertEquals("Morning yoga flow", history.getChildAt(1).findViewById<TextView>(R.id.textViewTitle).text.toString())
    }
}
