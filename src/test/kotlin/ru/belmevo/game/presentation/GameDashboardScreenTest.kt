package ru.belmevo.game.presentation

import android.widget.TextView
import androidx.navigation.NavController
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.game.presentation.tasks.TasksPageFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * A player who takes part opens the game on its dashboard, which shows the spins held by kind and the tasks.
 * Answering a task's quiz on the backend completes the task and grants its spin, which the dashboard shows when
 * the game is opened again (the quiz task is then no longer among those to do).
 * A tap on the spin shown opens the sheet on spinning it when spins of its kind are held, the no-spins sheet when
 * none are; the sheet's button closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class GameDashboardScreenTest {

    private val backend = BackendServer.start()
    private val session = backend.newSession(false)
    private val app get() = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private lateinit var navController: NavController

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        useSession(app, session)
        call("PUT", "v1/game/profile", """{"email":"runner@mail.example"}""")
        call("POST", "v1/game/profile/participate", "")
        navController = ScreenTestApp.host(R.navigation.game_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.miraVanFragment }
    }

    @After
    fun tearDown() = backend.close()

    private fun call(method: String, path: String, body: String): JsonObject =
        JsonParser.parseString(backend.call(method, path, body, session.accessToken)).asJsonObject

    /** The spins held, by kind, as the dashboard's small spins list shows them. */
    private fun spinsHeld(): List<String> {
        val list = ScreenTestApp.screen()?.view?.findViewById<RecyclerView>(R.id.recyclerViewSpins) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text).text.toString() }
    }

    /** The titles on the tasks page of the tab (available or done). */
    private fun tasks(available: Boolean): List<String> {
        val page = ScreenTestApp.screen()?.childFragmentManager?.fragments
            ?.firstOrNull { it is TasksPageFragment && it.args.isAvailableTasks == available }
        val list = page?.view?.findViewById<RecyclerView>(R.id.recyclerViewTasks) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textViewTitle).text.toString() }
    }

    @Test
    fun takingPartOpensTheDashboardWithTheSpinsAndTasks() {
        ScreenTestApp.idleUntil { spinsHeld().size == 2 }
        // one free spin to start with, no gold one
        assertEquals(listOf("1", "0"), spinsHeld())
        val pager = ScreenTestApp.screen()!!.requireView().findViewById<ViewPager2>(R.id.viewPagerSpins)
        assertEquals(2, pager.adapter?.itemCount)

        ScreenTestApp.idleUntil { tasks(true).size == 2 }
        assertEquals(listOf("Sports quiz", "Visit the running catalog"), tasks(true))
    }

    @Test
    fun aQuizAnsweredEarnsItsSpinWhichTheDashboardShows() {
        ScreenTestApp.idleUntil { spinsHeld() == listOf("1", "0") }

        val answers = """[{"questionId":1,"answerId":12},{"questionId":2,"answerId":21},{"questionId":3,"answerId":31}]"""
        val result = call("POST", "v1/game/quiz/run-quiz/result", """{"taskId":101,"answers":$answers}""")
        assertEquals(2, result.getAsJsonObject("data").getAsJsonObject("result")["rightQuestions"].asInt)

        // the game opened again: the free spin the quiz granted is there, and the quiz is no longer to do
        navController = ScreenTestApp.host(R.navigation.game_graph)
        ScreenTestApp.idleUntil { spinsHeld() == listOf("2", "0") }
        assertEquals(listOf("2", "0"), spinsHeld())
        ScreenTestApp.idleUntil { tasks(true) == listOf("Visit the running catalog") }
        assertEquals(listOf("Visit the running catalog"), tasks(true))
    }

    /** Taps the spin at [position] of the dashboard's spins pager, and the sheet it opens. */
    private fun tapSpin(position: Int): Int? {
        val pager = ScreenTestApp.screen()!!.requireView().findViewById<ViewPager2>(R.id.viewPagerSpins)
        pager.setCurrentItem(position, false)
        ScreenTestApp.idleUntil { pager.currentItem == position }
        val list = pager.getChildAt(0) as RecyclerView
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.imageViewSpin).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id != R.id.miraVanFragment }
        return navController.currentDestination?.id
    }

    @Test
    fun aTapOnTheSpinOpensTheSheetForTheSpinsHeld() {
        ScreenTestApp.idleUntil { spinsHeld() == listOf("1", "0") }

        assertEquals(R.id.spinsAvailableDialogFragment, tapSpin(0))
        val sheet = ScreenTestApp.screen()!!.parentFragmentManager.fragments.last()
        sheet.requireView().findViewById<View>(R.id.buttonUnderstand).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.miraVanFragment }
        assertEquals(R.id.miraVanFragment, navController.currentDestination?.id)

        assertEquals(R.id.spinsNotAvailableDialogFragment, tapSpin(1))
    }
}
