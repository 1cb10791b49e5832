/*
 * Runs the club-pro invitation flow end to end against a BackendServer that each test starts and
 * tearDown closes. Each test points the app at that server, has a trainer session call
 * v1/cardPro/inviteSportsman, and then routes ProfileHandler.lastInvitationLink through the app's
 * deep-link manager with open. Screens are read through ScreenTestApp.screen() and view().
 * Outcomes are checked in the backend's ProfileHandler user records (JSON objects), not in the
 * app. Steps must run in order: useBackend first, then the sessions and the configuration update,
 * then hosting nav_graph and waiting for its start destination before the link is opened.
 */
package ru.belmevo.profile.presentation

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import backend.profile.ProfileHandler
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.profile.presentation.sportsmananketa.SportsmanWelsarixFragment
import ru.belmevo.services.ScreenTestApp
import ru.belmevo.verification.presentation.verification.VerificationFragment

/**
 * A trainer's club-pro invitation link (belmevo://pro-invitation?token=) opens the sportsman questionnaire with
 * the signed-in user's profile filled in; it is not sent until the rules are accepted, and once sent (PUT v1/profile
 * with the invitation's code) the user is on the trainer's card and the app goes on to the dashboard. A guest's phone
 * is checked by SMS first, and a new phone signs up with the invitation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class SportsmanWelsarixScreenTest {

    /**
     * JUnit builds a new instance of this class for each test, so each test gets its own app
     * reference and its own backend.
     */
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()

    /**
     * Closing here, after every test, means no server from one test is left running into the next.
     */
    @After
    fun tearDown() = backend.close()

    /**
     * Returns null while no screen or view exists yet, so it can be used inside idleUntil
     * predicates. Callers cast the result to EditText or CheckBox, so an id of the wrong widget
     * type throws ClassCastException.
     */
    private fun view(id: Int) = ScreenTestApp.screen()?.view?.findViewById<View>(id)

    @Test
    fun theInvitedSportsmanSendsTheQuestionnaireAndJoinsTheCard() {
        // This must come before any session or configuration call so that the app's requests reach
        // this test's server.
        app.useBackend(backend.baseUrl())
        // The trainer's session carries phone 77011234567, and its access token authorises the
        // invite call below. That number is also the key of the trainer's user record read at the
        // end.
        val trainer = backend.newSession(false).apply { state["phone"] = "77011234567" }
        // The invitation gives the phone with a plus sign and spaces. Later lookups find it as
        // 77017770000, so the backend stores the digits only. The call also sets
        // ProfileHandler.lastInvitationLink, which the test opens further down.
        backend.call("POST", "v1/cardPro/inviteSportsman",
            """{"sportsmanInvitationList":[{"phone":"+7 701 777 00 00","sportsmanName":"Timur"}]}""", trainer.accessToken)
        // The app is given a session whose phone is the invited one, so the questionnaire opens
        // for that user already signed in.
        useSession(app, backend.newSession(false).apply { state["phone"] = "77017770000" })
        // the profile configuration (club-pro cards on), as the app loads it at start
        runBlocking { app.component.profileRemoteConfigManagerProvider.get().updateConfiguration(false) }

        // The whole nav_graph is hosted, so the app's onward moves after the send, such as the
        // dashboard, have destinations to land on.
        val navController = ScreenTestApp.host(R.navigation.nav_graph)
        // The graph's start destination must be in place before the deep link is navigated onto
        // it.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selectStartLocaleFragment }
        open(navController, ProfileHandler.lastInvitationLink)
        // Waiting for the last name "Seitkali" means the user's profile has loaded, not just that
        // the fragment is shown.
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is SportsmanWelsarixFragment && (view(R.id.editTextLastName) as? EditText)?.text?.toString() == "Seitkali" }
        assertEquals("Almaty", (view(R.id.cityInput) as EditText).text.toString())
        // The phone comes from the signed-in account and cannot be edited. In the guest test it is
        // disabled only after the SMS check.
        assertFalse(view(R.id.textInputLayoutPhone)!!.isEnabled)

        (view(R.id.editTextMiddleName) as EditText).setText("Arman")
        // the rules not accepted: nothing is sent
        view(R.id.buttonSave)!!.performClick()
        // The predicate holds at once. The call only gives queued work a chance to run, so a send
        // that had happened would reach the backend before it is read.
        ScreenTestApp.idleUntil { true }
        // The check at 288 reuses this same JSON object after the send, so the test relies on the
        // backend updating the stored record in place.
        val user = backend.part(ProfileHandler::class.java).user("77017770000")!!
        assertFalse(user.has("middleName"))

        (view(R.id.checkboxRules) as CheckBox).isChecked = true
        view(R.id.buttonSave)!!.performClick()
        // The dashboard is where the app goes once the send succeeds.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.dashboardFragment }
        assertEquals(R.id.dashboardFragment, navController.currentDestination?.id)
        assertEquals("Arman", user.get("middleName").asString)
        // single fails if the trainer's sportsmen array holds no entry, or more than one, for the
        // invitee's phone.
        val timur = backend.part(ProfileHandler::class.java).user("77011234567")!!.getAsJsonArray("sportsmen")
            .map { it.asJsonObject }.single { it.get("phone").asString == "77017770000" }
        // A status of true marks the invitee as joined to the trainer's card.
        assertEquals(true, timur.get("status").asBoolean)
    }

    @Test
    fun aCancelledInvitationIsRefusedWithItsMessage() {
        app.useBackend(backend.baseUrl())
        val trainer = backend.newSession(false).apply { state["phone"] = "77011234567" }
        backend.call("POST", "v1/cardPro/inviteSportsman",
            """{"sportsmanInvitationList":[{"phone":"+7 701 777 00 00","sportsmanName":"Timur"}]}""", trainer.accessToken)
        // The link is read before the cancel, from the invite call's side effect.
        val link = ProfileHandler.lastInvitationLink
        // The invitation code is found only in the trainer's sportsmen entry, and the DELETE body
        // needs it.
        val code = backend.part(ProfileHandler::class.java).user("77011234567")!!.getAsJsonArray("sportsmen")
            .map { it.asJsonObject }.single { it.get("phone").asString == "77017770000" }.get("invitationCode").asString
        // the trainer cancels the invitation before the sportsman answers it
        backend.call("DELETE", "v1/cardPro/deleteSportsman", """{"phone":"77017770000","invitationCode":"$code"}""", trainer.accessToken)
        useSession(app, backend.newSession(false).apply { state["phone"] = "77017770000" })
        // the profile configuration (club-pro cards on), as the app loads it at start
        runBlocking { app.component.profileRemoteConfigManagerProvider.get().updateConfiguration(false) }

        val navController = ScreenTestApp.host(R.navigation.nav_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selectStartLocaleFragment }
        open(navController, link)
        // The form still opens and fills in for a cancelled invitation. The refusal comes only
        // when the form is sent.
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is SportsmanWelsarixFragment && (view(R.id.editTextLastName) as? EditText)?.text?.toString() == "Seitkali" }
        (view(R.id.checkboxRules) as CheckBox).isChecked = true
        view(R.id.buttonSave)!!.performClick()
        // The refusal shows as a dialog. The cast below throws if the latest dialog is not an
        // androidx AlertDialog.
        ScreenTestApp.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(app.getString(R.string.sportsman_welsarix_incorrect_invitation),
            dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // Only after the positive button is pressed does the app move on to the dashboard.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.dashboardFragment }
        assertEquals(R.id.dashboardFragment, navController.currentDestination?.id)
    }

    @Test
    fun aGuestChecksThePhoneAndSignsUpWithTheInvitation() {
        app.useBackend(backend.baseUrl())
        // lastIssuedCode is a static field that survives across tests. Clearing it means the wait
        // at 345 passes only on a code sent during this test.
        ProfileHandler.lastIssuedCode = null
        val trainer = backend.newSession(false).apply { state["phone"] = "77011234567" }
        backend.call("POST", "v1/cardPro/inviteSportsman",
            """{"sportsmanInvitationList":[{"phone":"+7 705 111 22 33","sportsmanName":"Erlan"}]}""", trainer.accessToken)
        // No useSession is called here, so the app stays a guest. Only the configuration is
        // loaded.
        runBlocking { app.component.profileRemoteConfigManagerProvider.get().updateConfiguration(false) }

        val navController = ScreenTestApp.host(R.navigation.nav_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selectStartLocaleFragment }
        open(navController, ProfileHandler.lastInvitationLink)
        // A guest has no profile to fill in, so the wait is just for the form to be shown.
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is SportsmanWelsarixFragment && view(R.id.buttonSave)?.isShown == true }
        mapOf(R.id.editTextLastName to "Omarov", R.id.editTextFirstName to "Erlan", R.id.editTextBirthday to "01.02.2005",
            R.id.editTextEmail to "erlan@example.com", R.id.editTextPhone to "+7 705 111 22 33", R.id.cityInput to "Almaty")
            .forEach { (id, text) -> (view(id) as EditText).setText(text) }
        (view(R.id.checkboxRules) as CheckBox).isChecked = true
        view(R.id.buttonSave)!!.performClick()

        // the phone's SMS code; back on the form, the new phone is signed up with the invitation and joins the card
        val codeField = { (ScreenTestApp.screen() as? VerificationFragment)?.view?.findViewById<EditText>(R.id.pinCodeEditText) }
        // All three must hold: the code screen exists, the backend has issued a code, and the
        // timer text has been written.
        ScreenTestApp.idleUntil {
            codeField() != null && ProfileHandler.lastIssuedCode != null &&
                ScreenTestApp.screen()?.view?.findViewById<TextView>(R.id.textViewTimer)?.text?.isNotEmpty() == true
        }
        // Typing the code is enough to go on. No button is pressed.
        codeField()!!.setText(ProfileHandler.lastIssuedCode)
        // A disabled phone field back on the form marks the verified phone. The send goes on from
        // there without another click.
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is SportsmanWelsarixFragment && view(R.id.textInputLayoutPhone)?.isEnabled == false }
        val erlan = backend.part(ProfileHandler::class.java).user("77011234567")!!.getAsJsonArray("sportsmen")
            .map { it.asJsonObject }.single { it.get("phone").asString == "77051112233" }
        assertEquals(true, erlan.get("status").asBoolean)
        // The new user record is keyed by the digits-only phone and carries the first name typed
        // into the form.
        assertEquals("Erlan", backend.part(ProfileHandler::class.java).user("77051112233")!!.get("firstName").asString)
    }

    /** The link as the app routes it (its deep-link manager), onto the graph. */
    private fun open(navController: NavController, link: String) {
        // The cast throws if the manager turns the link into a command other than a Stack.
        val command = app.component.mainDeepLinkManagerProvider.get().create(link) as NavigationCommand.Stack
        // The first DeepLink that the hosted graph can match is used. first throws
        // NoSuchElementException if none matches.
        val deepLink = command.navCommands.filterIsInstance<NavigationCommand.DeepLink>()
            .first { navController.graph.matchDeepLink(it.navDeepLinkRequest) != null }
        navController.navigate(deepLink.navDeepLinkRequest)
    }
}
