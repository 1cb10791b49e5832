package ru.belmevo.trainings.presentation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.call
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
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
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.trainings.presentation.player.PlayerFragment
import ru.belmevo.trainings.presentation.training.TrainingFragment

/**
 * J52-J55 from the start: the trainings' links (belmevo://trainings, .../<training>, .../favorites) opened from outside by a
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

    /** J52: a first visit opens the splash, whose start button begins the profile wizard. */
    @Test
    fun theFirstVisitBeginsTheProfileWizard() {
        val main = FromStart.open("belmevo://trainings", R.id.trainingsSplashFragment)

        FromStart.screen(main)!!.requireView().findViewById<View>(R.id.buttonStart).performClick()
        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == R.id.trainingOnboardingFragment }
        assertEquals(R.id.trainingOnboardingFragment, main.nav().currentDestination?.id)
    }

    /** J53: the dashboard shows the backend's compilations with their trainings. */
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

    /** J54: a training's link opens it, and its start button plays its video in the player. */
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

    /** J55: the favourites' link lists the trainings the user has made favourite. */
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
}
