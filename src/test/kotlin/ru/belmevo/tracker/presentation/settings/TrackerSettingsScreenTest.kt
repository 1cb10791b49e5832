/*
 * Drives the tracker graph for a signed-in user with a connected tracker. setUp points the app at
 * a local backend, marks Google services and the Google Fit app as present, sets the signed-in
 * flag and the onboarding skip, stores a Google account with the two fitness read scopes and
 * registers the device on the backend. The test then opens the dashboard, taps its settings item
 * and opens the height sheet. It saves a value, then checks both the settings row and the profile
 * the backend stored. request serves both the setup call and the final read.
 */
package ru.belmevo.tracker.presentation.settings

import android.accounts.Account
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn as SignInStore
import com.google.android.gms.common.api.Scope
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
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
import ru.belmevo.tracker.presentation.settings.changeprofile.ChangeProfileDialogFragment
import ui.core.NoOpPlayServicesGuard

/**
 * The connected dashboard's settings show Google Fit connected and the tracker profile from the backend
 * (v1/tracker/profile); a height entered in its edit sheet is saved on the backend and shown by the settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class TrackerSettingsScreenTest {

    private val backend = BackendServer.start()
    private val app get() = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    @Before
    fun setUp() {
        // Comes first, so that every later call in setUp and in the test goes to the local backend
        // started with this test.
        app.useBackend(backend.baseUrl())
        NoOpPlayServicesGuard.cachedAvailable = true
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.fitness" })
        app.component.profilePreferencesProvider.get().regularStorage.edit().putBoolean("profile_is_signed_in", true).apply()
        // With the skip set, a signed-in user goes past the onboarding and on to the dashboard.
        // TrackerStartScreenTest relies on the same flag.
        runBlocking { app.component.trackerRepositoryProvider.get().setSkipNextOnboarding(true) }
        // a connected tracker: Google Fit access granted (as a sign-in stores it), the device connected on the backend
        val account = GoogleSignInAccount.fromAccountAndScopes(Account("user@example.com", "com.google"),
            Scope("https://www.googleapis.com/auth/fitness.activity.read"), Scope("https://www.googleapis.com/auth/fitness.location.read"))
        SignInStore.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
        // The device id posted here must be the one the app itself reads, so both come from
        // DeviceIdProvider2 on the same app context.
        request("POST", "v1/tracker/connect/", """{"deviceId":"${device.id.DeviceIdProvider2(app).deviceId}"}""")
    }

    @After
    fun tearDown() {
        NoOpPlayServicesGuard.cachedAvailable = null
        SignInStore.zbc(app).zbd()
        backend.close()
    }

    @Test
    fun aHeightEnteredInTheSettingsIsSavedAndShown() {
        val navController = ScreenTestApp.host(R.navigation.tracker_graph)
        val toolbar = { ScreenTestApp.screen()?.view?.findViewById<Toolbar>(R.id.toolbarHeader) }
        // Both conditions are awaited because the destination can change before the toolbar menu
        // has made the settings item visible, so tapping right after the navigation could miss it.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.trackerDashboardFragment &&
            toolbar()?.menu?.findItem(R.id.itemDashboardSettings)?.isVisible == true }
        toolbar()!!.menu.performIdentifierAction(R.id.itemDashboardSettings, 0)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.settingsFragment }

        val height = { ScreenTestApp.screen()?.view?.findViewById<View>(R.id.itemSettingsHeight) }
        val heightValue = { height()?.findViewById<TextView>(R.id.value)?.text?.toString() }
        // "Add" is the row's text while the backend profile has no height yet, so waiting for it
        // also means the profile has loaded.
        ScreenTestApp.idleUntil { heightValue() == "Add" }
        assertEquals("Connected", ScreenTestApp.screen()!!.requireView().findViewById<TextView>(R.id.textViewTrackerState).text.toString())

        height()!!.performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.changeProfileDialogFragment }
        // The sheet may sit in the settings screen's child manager or in its parent's, so both are
        // searched. single() fails the test if neither holds one or a manager holds several.
        val sheet = ScreenTestApp.screen()!!.childFragmentManager.fragments.filterIsInstance<ChangeProfileDialogFragment>().singleOrNull()
            ?: ScreenTestApp.screen()!!.parentFragmentManager.fragments.filterIsInstance<ChangeProfileDialogFragment>().single()
        // The value is entered with a decimal comma. The test expects "182,5" to be saved as 182.5
        // and shown as "182.5 cm".
        sheet.requireDialog().findViewById<TextView>(R.id.editTextValue).text = "182,5"
        sheet.requireDialog().findViewById<View>(R.id.buttonSave).performClick()

        // Waits for the return to settings and the new value together, since the row may still
        // show the old text right after the sheet closes.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.settingsFragment && heightValue() == "182.5 cm" }
        // Reads the profile straight from the backend, with no Authorization header, to prove the
        // height was saved there and not only on screen.
        assertEquals(182.5f, JsonParser.parseString(request("GET", "v1/tracker/profile", null)).asJsonObject
            .getAsJsonObject("data").getAsJsonObject("profile")["height"].asFloat)
    }

    /**
     * A body is written only when one is given, and only then is the request marked as JSON. A
     * null body sends just the method and path. getInputStream throws on an error status, so a
     * failed call fails the test.
     */
    private fun request(method: String, path: String, body: String?): String {
        val connection = java.net.URL(backend.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }
}
