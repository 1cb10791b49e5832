/*
 * Starts the whole app through FromStart with a signed-in session and the loaded app config, then
 * opens each prize game link as if from outside and waits for the expected destination. Tests that
 * need a participating player set that up directly on the BackendServer through participates
 * before opening the link. The onboarding test leaves this out and joins through the screens
 * instead, then checks the profile on the backend. Results are read from the views of the screen
 * that FromStart reports, and they are polled with idleUntil because each screen fills in only
 * after its backend calls return.
 */
package ru.belmevo.game.presentation

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import backend.call
import com.google.gson.JsonParser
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
import ru.belmevo.app.FromStart
import ru.belmevo.app.FromStart.nav
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.game.presentation.onboarding.page.OnBoardingPageFragment
import ru.belmevo.game.presentation.prizes.userprizes.UserPrizesPageFragment
import ru.belmevo.game.presentation.task.TaskFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * From the start: the prize game's links (belmevo://game, .../tasks/<id>, .../prizes) opened from outside by a
 * signed-in user, with the game among the app config's services.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class GameFromStartTest {

    private val backend = BackendServer.start()
    private val session = backend.newSession(false)
    /**
     * This is a getter rather than a stored value, so with lazy application loading the
     * application is fetched only when a test uses it.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        FromStart.start(backend)
        useSession(app, session)
        // The config is loaded after useSession, so the session is already stored in the app when
        // it loads.
        FromStart.loadConfig(backend)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * body defaults to null for calls that send none, such as the profile GET. Every call carries
     * the session's access token.
     */
    private fun call(method: String, path: String, body: String? = null) = backend.call(method, path, body, session.accessToken)

    /**
     * Both calls go straight to the backend, the email first and then joining, so a test can start
     * as a participating player without going through onboarding.
     */
    private fun participates() {
        call("PUT", "v1/game/profile", """{"email":"runner@mail.example"}""")
        call("POST", "v1/game/profile/participate", "")
    }

    /**
     * This throws if FromStart reports no screen or the screen's view is not created yet, so
     * callers use it only after waiting.
     */
    private fun view(main: MainActivity): View = FromStart.screen(main)!!.requireView()

    /** A new player is onboarded, gives an email and takes part. */
    @Test
    fun aNewPlayerJoinsWithTheirEmail() {
        // A player who is not taking part yet is expected to land on R.id.OnBoardingFragment.
        val main = FromStart.open("belmevo://game", R.id.OnBoardingFragment)
        val pager = view(main).findViewById<ViewPager2>(R.id.viewPager)
        ScreenTestApp.idleUntil { pager.adapter?.itemCount == 3 }
        // This jumps without animation to position 2, the last of the three pages. The page
        // fragment may not exist until then, hence the wait that follows.
        pager.setCurrentItem(2, false)
        // This is a lambda, so each use looks the last page up again instead of keeping a view
        // that may be recreated.
        val lastPage = {
            FromStart.screen(main)!!.childFragmentManager.fragments.firstOrNull { (it as? OnBoardingPageFragment)?.pageInfo?.isLast == true }?.view
        }
        ScreenTestApp.idleUntil { lastPage() != null }
        lastPage()!!.findViewById<CheckBox>(R.id.checkboxRules).isChecked = true
        lastPage()!!.findViewById<View>(R.id.buttonParticipate).performClick()

        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == R.id.setEmailFragment && FromStart.screen(main)?.view != null }
        view(main).findViewById<EditText>(R.id.editTextEmail).setText("runner@mail.example")
        view(main).findViewById<View>(R.id.buttonSave).performClick()
        // The profile is read from the backend rather than from the screen, so the check covers
        // the request that the save button made.
        val profile = { JsonParser.parseString(call("GET", "v1/game/profile")).asJsonObject.getAsJsonObject("data").getAsJsonObject("profile") }
        // This is polled because saving completes after performClick returns.
        ScreenTestApp.idleUntil { profile()["isParticipating"].asBoolean }
        assertEquals(true, profile()["isParticipating"].asBoolean)
    }

    /** The dashboard shows the spins held; a tap on the free spin offers to spin it. */
    @Test
    fun theDashboardsSpinOffersToSpin() {
        participates()
        val main = FromStart.open("belmevo://game", R.id.miraVanFragment)
        val spins = {
            FromStart.screen(main)?.view?.findViewById<RecyclerView>(R.id.recyclerViewSpins)?.let { rv ->
                (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.text).text.toString() }
            }.orEmpty()
        }
        // Two rows are awaited before their counts are compared, one count per spin kind.
        ScreenTestApp.idleUntil { spins().size == 2 }
        assertEquals(listOf("1", "0"), spins())

        val pager = view(main).findViewById<ViewPager2>(R.id.viewPagerSpins)
        // ViewPager2's first child is its inner RecyclerView. The holder for position 0 exists
        // only after layout, so it is awaited before the click.
        ScreenTestApp.idleUntil { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) != null }
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imageViewSpin).performClick()
        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == R.id.spinsAvailableDialogFragment }
        assertEquals(R.id.spinsAvailableDialogFragment, main.nav().currentDestination?.id)
    }

    /** A task's link opens its sheet over the dashboard; doing the quiz task starts the quiz. */
    @Test
    fun aTasksLinkOpensItAndItsQuizStarts() {
        participates()
        // 101 is the quiz task, so the sheet's title is awaited as Sports quiz before its button
        // is pressed.
        val main = FromStart.open("belmevo://game/tasks/101", R.id.taskFragment)
        val sheet = { FromStart.shown<TaskFragment>(main)?.view }
        ScreenTestApp.idleUntil { sheet()?.findViewById<TextView>(R.id.textViewTaskTitle)?.text?.toString() == "Sports quiz" }
        sheet()!!.findViewById<View>(R.id.buttonTaskToBeCompleted).performClick()

        // Both the destination and a non-empty question title are awaited, because the quiz screen
        // can be current before its question is shown.
        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == R.id.quizFragment &&
            FromStart.screen(main)?.view?.findViewById<TextView>(R.id.textViewQuestionTitle)?.text?.isNotEmpty() == true }
        assertEquals("How long is a marathon?", view(main).findViewById<TextView>(R.id.textViewQuestionTitle).text.toString())
    }

    /** The prizes' link shows what the spin won. */
    @Test
    fun thePrizesLinkShowsThePrizeWon() {
        participates()
        // A win is posted with code free before the link is opened, so the prizes page has a prize
        // to list.
        call("POST", "v1/game/spinWin", """{"code":"free"}""")
        val main = FromStart.open("belmevo://game/prizes", R.id.prizesFragment)
        val won = {
            FromStart.screen(main)?.childFragmentManager?.fragments?.firstOrNull { it is UserPrizesPageFragment }
                ?.view?.findViewById<RecyclerView>(R.id.recyclerViewPrizes)?.let { rv ->
                    (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.textViewTitle).text.toString() }
                }.orEmpty()
        }
        // The rows come from the UserPrizesPageFragment child page, and only rows laid out as
        // children are read.
        ScreenTestApp.idleUntil { won().isNotEmpty() }
        // Exactly one prize row is expected, with the title that the backend gives for that win.
        assertEquals(listOf("500 bonuses"), won())
    }
}
