package ru.belmevo.profile.presentation

import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.profile.ProfileHandler
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.profile.presentation.loyalty.signIn
import ru.belmevo.profile.presentation.welcomeanketa.WelcomeWelsarixFragment
import ru.belmevo.services.ScreenTestApp

/**
 * The welcome questionnaire (belmevo://profile/welsarix/welcome) asks only for what the profile lacks; it is
 * not sent without a sex, and once sent (PUT v1/profile) the profile holds the answers, the questionnaire's bonuses
 * are paid and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class WelcomeWelsarixScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    private fun view(id: Int) = ScreenTestApp.screen()?.view?.findViewById<View>(id)

    @Test
    fun theFilledQuestionnaireIsSavedAndPaysItsBonuses() {
        app.useBackend(backend.baseUrl())
        signIn(app, backend)
        val user = backend.part(ProfileHandler::class.java).user("77011234567")!!
        // the birthday and the address are known already: the form asks for the sex (and shows the unconfirmed e-mail)
        mapOf("birthDate" to "1990-05-01", "territoryId" to "1", "territoryName" to "Almaty", "streetId" to "s1",
            "streetName" to "Abay", "houseId" to "h1", "house" to "10").forEach { (k, v) -> user.addProperty(k, v) }
        val navController = ScreenTestApp.host(R.navigation.profile_graph)
        navController.navigate(Uri.parse("belmevo://profile/welsarix/welcome?mode=REGULAR_FLOW"))
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is WelcomeWelsarixFragment && view(R.id.sexSelectorView)?.isShown == true }
        assertEquals("aida@example.com", (view(R.id.editTextEmail) as EditText).text.toString())
        assertFalse(view(R.id.frameLayoutBirthday)!!.isShown)
        assertFalse(view(R.id.linearLayoutStreetAndHouse)!!.isShown)
        assertFalse(view(R.id.textInputLayoutLastName)!!.isShown)

        // no sex: nothing is sent
        view(R.id.buttonUpdateWelsarix)!!.performClick()
        assertFalse(user.has("sex"))

        view(R.id.buttonFemale)!!.performClick()
        view(R.id.buttonUpdateWelsarix)!!.performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.profileTabFragmentFragment }
        assertEquals("FEMALE", user.get("sex").asString)
        assertEquals(2000, user.get("bonus").asInt)
    }
}
