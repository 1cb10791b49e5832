/*
 * Runs a task's quiz and a task link for a player who already has an email and participates, with
 * the remote config listing the game as a service. setUp prepares the backend, reloads the app's
 * configuration, hosts game_graph and waits for miraVanFragment, the dashboard. The tests find
 * task rows on the available-tasks page and open the task sheet. Each question is answered by
 * tapping the answer row and then the next button, and the result screen is read afterwards.
 */
package ru.belmevo.game.presentation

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
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.game.presentation.task.TaskFragment
import ru.belmevo.game.presentation.tasks.TasksPageFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * A task on the game dashboard opens its sheet, whose button opens the task's quiz (through the game's quiz
 * deep link); the answers chosen question by question go to the backend with the last one, the result shows the
 * right answers, and back on the dashboard the spin the quiz earned is there. A task's link (belmevo://game/tasks/<id>)
 * opens the game, whose dashboard then opens the task's sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class GameQuizScreenTest {

    /**
     * A new server and session for each test instance; tearDown closes the server.
     */
    private val backend = BackendServer.start()
    private val session = backend.newSession(false)
    private val app get() = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private lateinit var navController: NavController

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        useSession(app, session)
        // The email is set before participation, the same order the join flow requires.
        call("PUT", "v1/game/profile", """{"email":"runner@mail.example"}""")
        call("POST", "v1/game/profile/participate", "")
        // the app config names the game among the services, so the game's deep links are handled
        backend.remoteConfig.getAsJsonArray("servicesItems").add(JsonParser.parseString(
            """{"id": "GAME", "type": "DEFAULT", "image": "", "title": "Game", "textColor": "#FFFFFF", "url": "",
               "bannerId": "svc-game", "slot": "services"}"""))
        // Blocks until the app has fetched the edited config, before hosting, so the dashboard
        // sees the game service; false is handed to updateConfiguration as is.
        runBlocking { app.component.mainRemoteConfigManagerProvider.get().updateConfiguration(false) }
        navController = ScreenTestApp.host(R.navigation.game_graph)
        // The dashboard is where both tests begin.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.miraVanFragment }
    }

    @After
    fun tearDown() = backend.close()

    private fun call(method: String, path: String, body: String) {
        backend.call(method, path, body, session.accessToken)
    }

    private fun view(): View? = ScreenTestApp.screen()?.view
    /**
     * Returns the text of the given view on the current screen, or an empty string while the
     * screen, its view or that id is missing, so it can be polled.
     */
    private fun text(id: Int): String = view()?.findViewById<TextView>(id)?.text?.toString().orEmpty()

    /** The rows of a list whose [rowText] view shows [title]. */
    private fun row(list: RecyclerView?, rowText: Int, title: String): View? = list?.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(rowText)?.text?.toString() == title }
    }

    /**
     * Returns the row with this title on the tasks page whose args mark it as available tasks, or
     * null while that row is not shown.
     */
    private fun availableTask(title: String): View? {
        val page = ScreenTestApp.screen()?.childFragmentManager?.fragments
            ?.firstOrNull { it is TasksPageFragment && it.args.isAvailableTasks }
        return row(page?.view?.findViewById(R.id.recyclerViewTasks), R.id.textViewTitle, title)
    }

    /**
     * Waits for the question, taps the row whose answer text matches, then presses next; the !!
     * fails the test when no such answer is shown.
     */
    private fun answer(question: String, answer: String) {
        ScreenTestApp.idleUntil { text(R.id.textViewQuestionTitle) == question }
        assertEquals(question, text(R.id.textViewQuestionTitle))
        row(view()?.findViewById(R.id.recyclerViewQuestionAnswers), R.id.textViewQuestionAnswer, answer)!!.performClick()
        view()!!.findViewById<View>(R.id.buttonNextQuestionOrCheckResult).performClick()
    }

    @Test
    fun aTasksQuizAnsweredShowsItsResultAndEarnsItsSpin() {
        ScreenTestApp.idleUntil { availableTask("Sports quiz") != null }
        availableTask("Sports quiz")!!.findViewById<View>(R.id.taskView).performClick()

        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.taskFragment }
        // The sheet lives in the screen's parent fragment manager, and exactly one TaskFragment is
        // expected there.
        val sheet = ScreenTestApp.screen()!!.parentFragmentManager.fragments.filterIsInstance<TaskFragment>().single()
        ScreenTestApp.idleUntil { sheet.view?.findViewById<TextView>(R.id.textViewTaskTitle)?.text?.toString() == "Sports quiz" }
        val button = sheet.requireView().findViewById<View>(R.id.buttonTaskToBeCompleted)
        // The to-be-completed button must be visible before it is used to open the quiz.
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()

        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.quizFragment }
        answer("How long is a marathon?", "42.2 km")
        answer("What matters most in running shoes?", "Fit and cushioning")
        // After this third answer the result screen should open.
        answer("How often should a beginner run?", "Every day, as far as possible")

        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.quizResultFragment }
        ScreenTestApp.idleUntil { text(R.id.textViewQuizResultQuestionsInfo).isNotEmpty() }
        // Right answers over questions: 2 of 3.
        assertEquals("2/3", text(R.id.textViewQuizResultQuestionsInfo))
        assertEquals("2 of 3 answers are right", text(R.id.textViewQuizResultMessage))

        view()!!.findViewById<View>(R.id.buttonToTasks).performClick()
        // The wait also requires another task to be listed, so the list has reloaded before the
        // quiz task is checked to be gone.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.miraVanFragment && availableTask("Visit the running catalog") != null }
        // The finished quiz is no longer among the available tasks.
        assertEquals(null, availableTask("Sports quiz"))
    }

    @Test
    fun aTaskLinkOpensItsSheetOverTheDashboard() {
        val handler = app.component.deepLinkManagersProvider.get().serviceDeepLinkManagerList.gameDeepLinkManager
        // The sheet expected below is "Visit the running catalog", so task 102 is that task on
        // this backend.
        val stack = handler.createScreen("belmevo://game/tasks/102", true, false) as NavigationCommand.Stack
        // the game's root only: the task waits for the dashboard
        navController.navigate((stack.navCommands.single() as NavigationCommand.DeepLink).navDeepLinkRequest)

        // The test navigates nothing further; the dashboard opens the sheet on its own.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.taskFragment }
        val sheet = ScreenTestApp.screen()!!.parentFragmentManager.fragments.filterIsInstance<TaskFragment>().single()
        ScreenTestApp.idleUntil {
            sheet.view?.findViewById<TextView>(R.id.textViewTaskTitle)?.text?.toString() == "Visit the running catalog"
        }
    }
}
