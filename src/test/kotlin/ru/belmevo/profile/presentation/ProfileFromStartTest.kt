package ru.belmevo.profile.presentation

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.di5.ComponentTestApp
import app.result.Result2
import backend.BackendServer
import backend.call
import backend.profile.ProfileHandler
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.app.presentation.start.DeepLinkStartActivity
import ru.belmevo.profile.presentation.bonuses.BonusProgramFragment
import ru.belmevo.profile.presentation.commercialoffers.CommercialOffersDialogFragment
import ru.belmevo.profile.presentation.editprofile.EditProfileFragment
import ru.belmevo.profile.presentation.loyalty.signIn
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment
import ru.belmevo.profile.presentation.promocodes.PromoCodesFragment
import ru.belmevo.profile.presentation.promocodes.bonuses.PromoBonusesTabItemFragment
import ru.belmevo.profile.presentation.qrviewer.QrViewerFragment
import ru.belmevo.profile.presentation.qrviewer.QrViewerViewModel
import ru.belmevo.profile.presentation.rewards.RewardsFragment
import ru.belmevo.profile.presentation.sportsmananketa.SportsmanWelsarixFragment
import ru.belmevo.services.ScreenTestApp

/**
 * J40 and J41 from the start: each job's link (the profile handler's, the favourite sport's) through DeepLinkStartActivity
 * into MainActivity for the backend's signed-in user, then the job's step on the real screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class ProfileFromStartTest {

    private val backend = BackendServer.start()
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    @Before
    fun setUp() {
        app.useBackend(backend.baseUrl())
        // a returning user: the first start's locale choice is behind them
        app.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("locale_select_locale_on_start", true).commit()
    }

    @After
    fun tearDown() = backend.close()

    /** The link opened from outside, as the trampoline hands it to MainActivity. */
    private fun openLink(link: String): MainActivity {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        Robolectric.buildActivity(DeepLinkStartActivity::class.java, view).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }

    /** The shown fragment of type [T] (a screen, a tab's child or a sheet) in [main]. */
    private inline fun <reified T : Fragment> shown(main: MainActivity): T? =
        all(main.supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull { it.view != null }

    private fun text(fragment: Fragment?, id: Int): String? = fragment?.view?.findViewById<TextView>(id)?.text?.toString()

    /** J40: the personal-data link opens the profile tab; its edit button opens the personal data from the backend. */
    @Test
    fun thePersonalDataLinkLeadsToTheUsersData() {
        signIn(app, backend)
        val main = openLink("belmevo://profile/personal")
        ScreenTestApp.idleUntil { text(shown<UserProfileFragment>(main), R.id.textViewUserName) == "Aida Sarsen" }

        shown<UserProfileFragment>(main)!!.requireView().findViewById<View>(R.id.buttonEditProfile).performClick()
        val email = { shown<EditProfileFragment>(main)?.view?.findViewById<EditText>(R.id.editTextEmail)?.text?.toString() }
        ScreenTestApp.idleUntil { email() == "aida@example.com" }
        assertEquals("aida@example.com", email())
    }

    /** J41: the favourite-sport link; the sport chosen there is saved on the backend. */
    @Test
    fun theFavouriteSportLinkSavesTheChosenSport() {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        signIn(app, backend)
        val main = openLink("belmevo://favourite_sport")
        val screen = { main.getNavHostFragment().childFragmentManager.primaryNavigationFragment?.view }
        ScreenTestApp.idleUntil { (screen()?.findViewById<View>(R.id.buttonAction) as? TextView)?.text?.toString() == "Choose a sport" }
        screen()!!.findViewById<View>(R.id.buttonAction).performClick()
        val sports = { screen()?.findViewById<RecyclerView>(R.id.recyclerView) }
        ScreenTestApp.idleUntil { sports()?.childCount == 4 }
        sports()!!.getChildAt(2).performClick()
        screen()!!.findViewById<View>(R.id.buttonSave).performClick()

        ScreenTestApp.idleUntil { (screen()?.findViewById<View>(R.id.textViewTitle) as? TextView)?.text?.toString() == "Tennis is your favourite sport" }
        assertEquals(R.id.ralveVanSuccessFragment, main.getNavHostFragment().navController.currentDestination?.id)
        assertEquals("3", backend.part(ProfileHandler::class.java).user("77011234567").get("favouriteSportKindId").asString)
    }
}
