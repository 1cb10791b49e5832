/*
 * Walks the trainings profile wizard page by page for a user marked as signed in through
 * preferences. next() taps the wizard's floating next button and waits until the shown page is of
 * the expected class, so each step reads its views from the right page. After the finish page, the
 * main looper's clock is moved forward until the dashboard is current. The trainings profile rows
 * are then compared with the answers given.
 */
package ru.belmevo.trainings.presentation

import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import java.time.Duration
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.trainings.presentation.onboarding.TrainingOnboardingFragment
import ru.belmevo.trainings.presentation.profile.TrainingsProfileFragment
import ru.belmevo.trainings.presentation.splash.TrainingsSplashFragment
import ru.belmevo.trainings.presentation.profileparams.birthday.TrainingsProfileBirthdayFragment
import ru.belmevo.trainings.presentation.profileparams.finish.TrainingsProfileFinishFragment
import ru.belmevo.trainings.presentation.profileparams.goal.TrainingsProfileGoalFragment
import ru.belmevo.trainings.presentation.profileparams.height.TrainingsProfileHeightFragment
import ru.belmevo.trainings.presentation.profileparams.level.TrainingsProfileLevelFragment
import ru.belmevo.trainings.presentation.profileparams.weight.TrainingsProfileWeightFragment

/**
 * The start flow leads a signed-in user with an empty trainings profile through the splash into the profile
 * wizard; the answers (gender, goal, level, height, weight) are saved on the trainings profile when the finish page
 * ends, the dashboard follows, and the trainings profile screen shows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class, qualifiers = "w411dp-h2000dp")
class TrainingsWizardScreenTest {

    /**
     * A new server for each test instance, so the profile starts empty in every test.
     */
    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * Null unless the current screen is the wizard, so page() and the wait conditions can run
     * before the wizard appears.
     */
    private fun wizard() = ScreenTestApp.screen() as? TrainingOnboardingFragment

    /** The wizard's shown page, once its view is there. */
    private fun page(): Fragment? = wizard()?.let { w ->
        w.childFragmentManager.fragments.firstOrNull { it.isResumed && it.view != null && it.tag == "f${w.binding.viewPager.currentItem}" }
    }

    /**
     * Each step names the page it expects; waiting for that class keeps the next lookups off the
     * previous page.
     */
    private fun next(expected: Class<out Fragment>) {
        wizard()!!.binding.fabNext.performClick()
        ScreenTestApp.idleUntil { expected.isInstance(page()) }
    }

    /**
     * Joins each row's title and value with a space, with absent views empty. Because of trim, a
     * row with no value becomes its title alone, as with "Birthday", which the walk never fills
     * in.
     */
    private fun rows(list: RecyclerView?): List<String> = list?.let { rv ->
        (0 until rv.childCount).map { i ->
            listOf(R.id.textViewTitle, R.id.textViewValue).joinToString(" ") { rv.getChildAt(i).findViewById<TextView>(it)?.text ?: "" }.trim()
        }
    }.orEmpty()

    @Test
    fun wizardSavesTheAnswersOnTheTrainingsProfile() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        // The signed-in flag is written into the profile preferences before the graph is hosted,
        // so the start screen sees a signed-in user from the start.
        app.component.profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()

        val navController = ScreenTestApp.host(R.navigation.trainings_graph)
        // before the first sync the start screen shows the splash, whose start button leads back to the start
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? TrainingsSplashFragment)?.view != null }
        ScreenTestApp.screen()!!.requireView().findViewById<android.view.View>(R.id.buttonStart).performClick()
        // A non-null page() means the wizard's current page is resumed and has its view.
        ScreenTestApp.idleUntil { page() != null }
        // The destination is the onboarding wizard rather than the dashboard, because the
        // trainings profile is still empty.
        assertEquals(R.id.trainingOnboardingFragment, navController.currentDestination?.id)

        page()!!.requireView().findViewById<android.view.View>(R.id.circleGenderFemale).performClick()
        next(TrainingsProfileGoalFragment::class.java)
        val goals = { page()!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewGoalTags) }
        // Two goal rows are expected; the final assert expects "Goals Lose weight" from picking
        // the first one.
        ScreenTestApp.idleUntil { goals().childCount == 2 }
        goals().getChildAt(0).findViewById<android.view.View>(R.id.firstCard).performClick()
        next(TrainingsProfileLevelFragment::class.java)
        val levels = { page()!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewLevelTags) }
        // The first of the two level rows gives "Fitness level Beginner" at the end.
        ScreenTestApp.idleUntil { levels().childCount == 2 }
        levels().getChildAt(0).performClick()
        next(TrainingsProfileBirthdayFragment::class.java)
        // The birthday page is passed with no input, which is why its row has no value below.
        next(TrainingsProfileHeightFragment::class.java)
        // Typed values come back as "180 cm" and "70 kg" on the profile screen.
        page()!!.requireView().findViewById<EditText>(R.id.editTextValue).setText("180")
        next(TrainingsProfileWeightFragment::class.java)
        page()!!.requireView().findViewById<EditText>(R.id.editTextValue).setText("70")
        next(TrainingsProfileFinishFragment::class.java)

        // the finish page's progress runs 10 s, then the dashboard opens
        ScreenTestApp.idleUntil {
            // Each check advances the paused main looper by one second, so the finish page's timed
            // progress passes in about ten checks without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            navController.currentDestination?.id == R.id.trainingsDashboardFragment
        }
        assertEquals(R.id.trainingsDashboardFragment, navController.currentDestination?.id)

        // The settings deep link opens the trainings profile screen, which loads the saved
        // answers.
        navController.navigate(Uri.parse("belmevo-app://trainings/settings"))
        val params = { (ScreenTestApp.screen() as? TrainingsProfileFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerViewParams) }
        // Waiting for all six rows keeps the comparison from seeing a partly bound list.
        ScreenTestApp.idleUntil { rows(params()).size == 6 }
        assertEquals(
            listOf("Gender Female", "Goals Lose weight", "Fitness level Beginner", "Birthday", "Height 180 cm", "Weight 70 kg"),
            rows(params())
        )
    }
}
