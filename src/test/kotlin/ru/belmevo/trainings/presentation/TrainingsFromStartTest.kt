package ru.belmevo.trainings.presentation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.call
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.belmevo.app.DeviceStart
import ru.belmevo.app.FromStart
import ru.belmevo.app.FromStart.nav
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.trainings.presentation.player.PlayerFragment
import ru.belmevo.trainings.presentation.training.TrainingFragment

/**
 * From the start: the trainings' links (belmevo://trainings, .../<training>, .../favorites) opened from outside by a
 * signed-in user.
 * A link to a screen inside the trainings opens the trainings first, and the dashboard then opens the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class TrainingsFromStartTest {

    private val backend = BackendServer.start()
    private val session = backend.newSession(false)
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        FromStart.start(backend)
        useSession(app, session)
        FromStart.loadConfig(backend)
    }

    @After
    fun tearDown() = backend.close()

    /** A user whose trainings profile the wizard has filled in, and synced once. */
    private fun profileFilled() {
        backend.call("PATCH", "v1/trainings/profile", """{"gender":"female","birthday":"1990-05-01","height":170,"weight":60}""", session.accessToken)
        DeviceStart.component().trainingsProfileStorageProvider.get().clearCache()
    }

    private fun titles(list: RecyclerView?): List<String> = list?.let { rv ->
        (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.textViewTitle)?.text?.toString() }
    }.orEmpty()

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } }.orEmpty())

    /** The shown texts of MainActivity's screen. */
    private fun texts(main: MainActivity): List<String> = FromStart.screen(main)?.view?.let(::all).orEmpty()
        .filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** What a user's tap on the shown text [text] reaches: the nearest view around it that takes a tap (none: null). */
    private fun tapTarget(main: MainActivity, text: String): View? {
        var view: View? = FromStart.screen(main)?.view?.let(::all)?.firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return view
    }

    /** A first visit opens the splash, whose start button begins the profile wizard. */
    @Test
    fun theFirstVisitBeginsTheProfileWizard() {
        val main = FromStart.open("belmevo://trainings", R.id.trainingsSplashFragment)

        FromStart.screen(main)!!.requireView().findViewById<View>(R.id.buttonStart).performClick()
        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == R.id.trainingOnboardingFragment }
        assertEquals(R.id.trainingOnboardingFragment, main.nav().currentDestination?.id)
    }

    /** The dashboard shows the backend's compilations with their trainings. */
    @Test
    fun theDashboardShowsTheCompilations() {
        profileFilled()
        val main = FromStart.open("belmevo://trainings", R.id.trainingsDashboardFragment)
        val sections = { FromStart.screen(main)?.view?.findViewById<RecyclerView>(R.id.recyclerViewDashboardSections) }
        val names = {
            sections()?.let { rv -> (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.textViewSubtitle)?.text?.toString() } }.orEmpty()
        }
        ScreenTestApp.idleUntil { "Morning energy" in names() }

        assertEquals(listOf("Morning energy", "Strength week"), names().filter { it == "Morning energy" || it == "Strength week" })
    }

    /** A training's link opens it, and its start button plays its video in the player. */
    @Test
    fun aTrainingsLinkOpensItAndStartPlaysIt() {
        profileFilled()
        val main = FromStart.open("belmevo://trainings/t1", R.id.trainingFragment)
        val training = { FromStart.screen(main) as? TrainingFragment }
        ScreenTestApp.idleUntil { training()?.binding?.textViewTitle?.text?.isNotEmpty() == true }
        assertEquals("Morning yoga flow", training()!!.binding.textViewTitle.text.toString())

        training()!!.binding.buttonStart.performClick()
        ScreenTestApp.idleUntil { (FromStart.screen(main) as? PlayerFragment)?.player != null }
        val player = FromStart.screen(main) as PlayerFragment
        assertEquals("Morning yoga flow", player.binding.toolbar.title.toString())
        assertEquals("https://video.example/t1/master.m3u8", player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    /** The favourites' link lists the trainings the user has made favourite. */
    @Test
    fun theFavouritesLinkListsTheFavouriteTrainings() {
        profileFilled()
        backend.call("PUT", "v1/trainings/favorites/t4", token = session.accessToken)
        backend.call("PUT", "v1/trainings/favorites/t1", token = session.accessToken)
        val main = FromStart.open("belmevo://trainings/favorites", R.id.favoriteTrainingListFragment)
        val list = { FromStart.screen(main)?.view?.findViewById<RecyclerView>(R.id.recyclerViewFavorite) }
        ScreenTestApp.idleUntil { titles(list()).size == 2 }

        assertEquals(listOf("Dumbbell arms", "Morning yoga flow"), titles(list()))
    }

    /**
     * All trainings' "Goal" filter lists the goals; a goal tile is chosen by a tap on it, and "Show" lists that goal's
     * trainings. The "Duration" filter gives its ranges in minutes.
     */
    @Test
    fun theGoalFilterIsChosenByATapOnItsTileAndTheDurationFilterReadsInMinutes() {
        profileFilled()
        val main = FromStart.open("belmevo://trainings", R.id.trainingsDashboardFragment)
        val at = { destination: Int -> main.nav().currentDestination?.id == destination && FromStart.screen(main)?.view != null }
        ScreenTestApp.tapUntil({ tapTarget(main, "All trainings") }) { at(R.id.catalogFragment) && "Goal" in texts(main) }
        ScreenTestApp.tapUntil({ tapTarget(main, "Goal") }) { at(R.id.brivoTroFragment) && "Build strength" in texts(main) }

        val tile = tapTarget(main, "Build strength")
        assertTrue("no tile takes the tap", tile != null)
        tile!!.performClick()
        ScreenTestApp.tapUntil({ tapTarget(main, "Show 3 trainings") }) { at(R.id.catalogFragment) }
        val list = { FromStart.screen(main)?.view?.findViewById<RecyclerView>(R.id.recyclerViewTrainings) }
        ScreenTestApp.idleUntil { titles(list()).sorted() == listOf("Core builder", "Dumbbell arms", "Leg day") }
        assertEquals(listOf("Core builder", "Dumbbell arms", "Leg day"), titles(list()).sorted())

        ScreenTestApp.tapUntil({ tapTarget(main, "Duration") }) { at(R.id.filterDurationFragment) && texts(main).any { "min" in it } }
        assertEquals(listOf("to 20 min", "from 20 min"), texts(main).filter { it.endsWith(" min") && it.first().isLowerCase() })
    }
}
