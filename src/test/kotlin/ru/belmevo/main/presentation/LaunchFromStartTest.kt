package ru.belmevo.main.presentation

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.main.block.MainBlock
import backend.BackendServer
import dashboard.storage.BannerBonusesStorageImpl
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.belmevo.analytic.chooseCity
import ru.belmevo.app.AppStarter
import ru.belmevo.app.DeviceStart
import ru.belmevo.app.FromStart
import ru.belmevo.app.NewUser
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.main.presentation.bannerbonuses.BannerBonusesBottomSheetFragment
import ru.belmevo.main.presentation.block.BlockFragment
import ru.belmevo.main.presentation.dashboard.DashboardFragment
import ru.belmevo.main.presentation.notificationrationale.NotificationRationaleFragment
import ru.belmevo.main.presentation.services.ServicesFragment
import ru.belmevo.main.presentation.undermaintenance.UnderMaintenanceFragment
import ru.belmevo.profile.presentation.loyalty.storeSession
import ru.belmevo.services.ScreenTestApp
import java.time.Duration

/**
 * From the start: the launcher (the hub's link through DeepLinkStartActivity) with the backend
 * stand-in, followed through the app's activities and destinations, then the job's step on the real screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class LaunchFromStartTest {

    private val backend = BackendServer.start()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = FromStart.start(backend)

    @After
    fun tearDown() = backend.close()

    private fun returningUser() = app.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE).edit()
        .putBoolean("locale_select_locale_on_start", true).commit()

    /** A returning guest: the language and the city were chosen and the sign-in offered at an earlier start. */
    private fun returningGuest() {
        returningUser()
        app.getSharedPreferences("pref_user_independent_file", Context.MODE_PRIVATE).edit()
            .putBoolean("profile_is_sign_in_shown", true).commit()
        chooseCity(app)
    }

    private fun destination(main: MainActivity) = main.getNavHostFragment().navController.currentDestination?.id

    private fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }

    private inline fun <reified T : Fragment> shown(main: MainActivity?): T? =
        main?.let { all(it.supportFragmentManager.fragments) }?.filterIsInstance<T>()?.firstOrNull { it.view != null }

    /** Starts the app from the launcher (or [link]) and follows it until [until] holds on MainActivity. */
    private fun start(link: String? = null, until: (MainActivity) -> Boolean): MainActivity {
        val starter = AppStarter(backend, log = {})
        starter.run(starter.launchIntent(link), Duration.ofSeconds(40)) { (it.current as? MainActivity)?.let(until) == true }
        return starter.current as MainActivity
    }

    /** The first start asks for the language; the one tapped is kept and the start goes on. */
    @Test
    fun theLanguageChosenAtTheFirstStartIsKept() {
        val rows = { main: MainActivity? ->
            main?.getNavHostFragment()?.navController?.takeIf { it.currentDestination?.id == R.id.selectStartLocaleFragment }
                ?.let { main.getNavHostFragment().childFragmentManager.primaryNavigationFragment?.view }
                ?.findViewById<RecyclerView>(R.id.recyclerViewLocales)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) as RadioButton } }
                .orEmpty()
        }
        val main = start { rows(it).size == 2 }
        assertEquals(listOf("Kazakh", "Russian"), rows(main).map { it.text.toString() })

        rows(main).first().performClick()
        ScreenTestApp.idleUntil { main.getNavHostFragment().navController.currentDestination?.id != R.id.selectStartLocaleFragment }
        val prefs = app.getSharedPreferences("locale_preferences", 0)
        assertTrue(prefs.getBoolean("locale_select_locale_on_start", false))
        assertEquals("kk", prefs.getString("locale_language", null))
    }

    /**
     * The onboarding carousel is not reached (the splash has no such result, nothing opens its link); the home
     * feed of a start where notifications are off and the system would explain them opens the rationale first.
     */
    @Test
    fun theHomeFeedExplainsNotificationsBeforeAskingForThem() {
        returningGuest()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        val main = start { shown<NotificationRationaleFragment>(it) != null }

        assertEquals(R.id.notificationRationaleFragment, destination(main))
        assertTrue(DeviceStart.component().notificationPermissionManagerProvider.get().isShown())
    }

    /** A start while the servers are under maintenance shows their message; once over, refresh leads home. */
    @Test
    fun aStartDuringMaintenanceShowsTheMessageAndRefreshGoesHomeOnceItIsOver() {
        returningGuest()
        backend.outage = BackendServer.Response(423, """{"error":{"message":"Back soon"}}""")
        val main = start { shown<UnderMaintenanceFragment>(it) != null }
        val view = shown<UnderMaintenanceFragment>(main)!!.requireView()
        assertEquals("Back soon", view.findViewById<TextView>(R.id.textViewMessage).text.toString())

        backend.outage = null
        view.findViewById<View>(R.id.buttonRefresh).performClick()
        ScreenTestApp.idleUntil { destination(main) == R.id.dashboardFragment }
        assertEquals(R.id.dashboardFragment, destination(main))
    }

    /** The second texts of the block screen's parameter rows, empty while it is not shown. */
    private fun blockDetails(main: MainActivity) =
        shown<BlockFragment>(main)?.view?.findViewById<RecyclerView>(R.id.recyclerViewParams)
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.secondText).text.toString() } }
            .orEmpty()

    /** A start blocked by the WAF (a 403 with an incident id) shows the block screen with the incident's details. */
    @Test
    fun aStartBlockedByTheWafShowsTheIncidentsDetails() {
        returningGuest()
        backend.outage = BackendServer.Response(403,
            """{"incidentId":"INC-4711","hostName":"gw.shop.example","errorCode":15,"clientIp":"10.1.2.3","timeUtc":"2026-12-18 10:00"}""")
        val main = start { blockDetails(it).isNotEmpty() }

        assertTrue(blockDetails(main).toString(), "INC-4711" in blockDetails(main) && "10.1.2.3" in blockDetails(main))
    }

    /** A blocked request is shown whole on the block screen, its '&' included. */
    @Test
    fun aBlockedRequestIsShownWhole() {
        returningGuest()
        backend.outage = BackendServer.Response(403,
            """{"incidentId":"INC-4712","errorCode":102,"request":"GET /cart?a=1&b=2","uri":"/cart"}""")
        val main = start { blockDetails(it).isNotEmpty() }

        assertTrue(blockDetails(main).toString(), "GET /cart?a=1&b=2" in blockDetails(main))
    }

    /** A returning user's start lands on the home feed: the header's slider and the backend's sections, paged. */
    @Test
    fun aStartShowsTheHomeFeed() {
        returningGuest()
        val feed = { main: MainActivity -> shown<DashboardFragment>(main) }
        val slider = { main: MainActivity ->
            feed(main)?.view?.findViewById<RecyclerView>(R.id.recyclerViewHeader)?.findViewHolderForAdapterPosition(0)?.itemView }
        val main = start { (feed(it)?.mainSectionsPagingAdapter?.itemCount ?: 0) >= 8 && slider(it) != null }

        assertEquals(R.id.dashboardFragment, destination(main))
        assertEquals(2, slider(main)!!.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount)
        assertEquals(8, feed(main)!!.mainSectionsPagingAdapter.itemCount)
        assertTrue(feed(main)!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewContent).childCount > 0)
    }

    /** A signed-in user's home feed has the backend's sections but no offer to sign in (a guest's feed opens with it). */
    @Test
    fun aSignedInUsersHomeFeedOffersNoSignIn() {
        returningGuest()
        storeSession(backend.newSession(false))
        val feed = { main: MainActivity -> shown<DashboardFragment>(main) }
        val main = start { (feed(it)?.mainSectionsPagingAdapter?.itemCount ?: 0) >= 7 }

        val blocks = feed(main)!!.mainSectionsPagingAdapter.snapshot().items
        assertEquals(7, blocks.size)
        assertTrue(blocks.toString(), blocks.none { it is MainBlock.MainAuthBlock })
    }

    /** The hub's link opened from outside shows the services hub with the backend's sections. */
    @Test
    fun theHubsLinkShowsTheServicesSections() {
        FromStart.loadConfig(backend)
        val main = FromStart.open("belmevo://ecosystem", R.id.mainServicesFragment)
        val hub = { FromStart.screen(main) as ServicesFragment }
        ScreenTestApp.idleUntil { hub().serviceSectionsAdapter.itemCount >= 3 }

        assertEquals(listOf("ss-banners", "ss-media", "ss-streams"), hub().serviceSectionsAdapter.snapshot().items.map { it.id })
        assertTrue(hub().binding.recyclerView.childCount > 0)
    }

    /** A link opened from outside on a new install waits for the start's screens: the feed opens it once the user is through. */
    @Test
    fun aLinkOpenedOnANewInstallShowsAfterTheStartsScreens() {
        val user = NewUser()
        val starter = AppStarter(backend, log = {})
        starter.run(starter.launchIntent("belmevo://media.example/running"), Duration.ofSeconds(40)) {
            user.answer(it)
            it.navController?.currentDestination?.id == R.id.mediaFragment
        }

        assertEquals(listOf("selectCityFragment", "dashboardFragment", "mediaFragment"),
            starter.shown.takeLast(3).map { it.substringAfter("destination ").substringBefore(" ") })
    }

    /** A new customer's start, a day after the banner's countdown began, shows the bonuses sheet over the feed. */
    @Test
    fun aNewCustomersStartShowsTheBonusesSheet() {
        returningGuest()
        DeviceStart.component().preferenceStorageHolderProvider.get().let(::BannerBonusesStorageImpl).bannerBonusesLastShowTime =
            System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L
        val text = { main: MainActivity -> FromStart.shown<BannerBonusesBottomSheetFragment>(main)?.dialog?.findViewById<TextView>(R.id.textViewText)?.text?.toString() }
        val main = start { !text(it).isNullOrEmpty() }

        assertEquals("Sign in and get 500 bonuses", text(main))
        assertEquals("Bonuses", FromStart.shown<BannerBonusesBottomSheetFragment>(main)!!.requireDialog().findViewById<TextView>(R.id.textViewTitle).text.toString())
    }
}
