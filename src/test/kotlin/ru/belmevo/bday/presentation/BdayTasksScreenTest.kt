package ru.belmevo.bday.presentation

import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.bday.presentation.task.TaskFragment
import ru.belmevo.bday.presentation.tasks.TasksPageFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * The campaign dashboard's tasks page lists the tasks to do; a task opens its sheet, whose button opens the task's
 * quiz (through the campaign's quiz deep link); the answers chosen question by question go to the backend with the last
 * one, the result shows the right answers and the candles earned and leads back to the dashboard; opened again, the campaign shows the candles
 * the quiz earned, and the quiz is no longer to do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class BdayTasksScreenTest {

    private val backend = BackendServer.start()
    private val session = backend.newSession(false)
    private val app get() = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private lateinit var navController: NavController

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        useSession(app, session)
        call("PATCH", "v1/bday/profile", """{"email":"runner@mail.example"}""")
        call("POST", "v1/bday/profile/participate", "")
        // the app config names the campaign among the services, so the campaign's deep links are handled
        backend.remoteConfig.getAsJsonArray("servicesItems").add(JsonParser.parseString(
            """{"id": "BDAY", "type": "DEFAULT", "image": "", "title": "Store birthday", "textColor": "#FFFFFF", "url": "",
               "bannerId": "svc-bday", "slot": "services"}"""))
        runBlocking { app.component.mainRemoteConfigManagerProvider.get().updateConfiguration(false) }
        navController = ScreenTestApp.host(R.navigation.bday_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.bdayDashboardFragment }
    }

    @After
    fun tearDown() = backend.close()

    private fun call(method: String, path: String, body: String) {
        backend.call(method, path, body, session.accessToken)
    }

    /** The task rows on the tasks page to do. */
    private fun availableTasks(): List<View> {
        val page = ScreenTestApp.screen()?.childFragmentManager?.fragments
            ?.firstOrNull { it is TasksPageFragment && it.navArgs.isAvailableTasks }
        val list = page?.view?.findViewById<RecyclerView>(R.id.recyclerViewTasks) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun title(row: View) = row.findViewById<TextView>(R.id.textViewTitle).text.toString()

    private fun view(): View? = ScreenTestApp.screen()?.view
    private fun text(id: Int): String = view()?.findViewById<TextView>(id)?.text?.toString().orEmpty()

    private fun answer(question: String, answer: String) {
        ScreenTestApp.idleUntil { text(R.id.textViewQuestionTitle) == question }
        val answers = view()!!.findViewById<RecyclerView>(R.id.recyclerViewQuestionAnswers)
        (0 until answers.childCount).map { answers.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.textViewQuestionAnswer).text.toString() == answer }.performClick()
        view()!!.findViewById<View>(R.id.buttonNextQuestionOrCheckResult).performClick()
    }

    @Test
    fun aTasksQuizAnsweredShowsItsResultAndEarnsItsCandles() {
        ScreenTestApp.idleUntil { availableTasks().size == 2 }
        assertEquals(listOf("Birthday quiz", "Visit the birthday offers"), availableTasks().map(::title))

        availableTasks().first().performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.bdayTaskFragment }
        val sheet = ScreenTestApp.screen()!!.parentFragmentManager.fragments.filterIsInstance<TaskFragment>().single()
        ScreenTestApp.idleUntil { sheet.view?.findViewById<TextView>(R.id.textViewTaskTitle)?.text?.toString() == "Birthday quiz" }
        val button = sheet.requireView().findViewById<View>(R.id.buttonTaskToBeCompleted)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()

        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.bdayQuizFragment }
        answer("How old is the store turning?", "Ten")
        answer("What do you collect in the campaign?", "Stamps")

        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.bdayQuizResultFragment }
        ScreenTestApp.idleUntil { text(R.id.textViewQuizResultQuestionsInfo).isNotEmpty() }
        assertEquals("1/2", text(R.id.textViewQuizResultQuestionsInfo))
        assertEquals("1 of 2 answers are right", text(R.id.textViewQuizResultMessage))
        // the candles the quiz earned, in the result's rewards
        val rewards = view()!!.findViewById<RecyclerView>(R.id.recyclerViewRewards)
        ScreenTestApp.idleUntil { rewards.childCount == 1 }
        assertEquals("+15", rewards.getChildAt(0).findViewById<TextView>(R.id.textViewReward).text.toString())

        view()!!.findViewById<View>(R.id.buttonToTasks).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.bdayDashboardFragment }
        assertEquals(R.id.bdayDashboardFragment, navController.currentDestination?.id)

        // the campaign opened again: the candles the quiz earned are there, and the quiz is no longer to do
        navController = ScreenTestApp.host(R.navigation.bday_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.bdayDashboardFragment && availableTasks().size == 1 }
        assertEquals(listOf("Visit the birthday offers"), availableTasks().map(::title))
        assertEquals("15", text(R.id.textViewCurrencyValue))
    }
}
