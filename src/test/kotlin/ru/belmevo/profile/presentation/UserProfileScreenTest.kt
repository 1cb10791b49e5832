/*
 * Checks the signed-in user's profile tab against a BackendServer that each test starts and
 * tearDown closes. After useBackend, the helper signIn from the loyalty package gives the app a
 * user session. The tab is then reached either by hosting profile_graph directly or by hosting
 * nav_graph and navigating into profile_graph. user() and text() read the child
 * UserProfileFragment, and every check waits through ScreenTestApp.idleUntil because the data
 * arrive asynchronously. In the second test, each opened screen is left with popBackStack, and the
 * next click waits until the fragment's view exists again.
 */
package ru.belmevo.profile.presentation

import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.di5.ComponentTestApp
import backend.BackendServer
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView
import ru.belmevo.profile.presentation.loyalty.signIn
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment
import ru.belmevo.profile.presentation.profiletab.user.banner.BannerPagerAdapter
import ru.belmevo.services.ScreenTestApp

/**
 * A signed-in user's profile tab shows the name and the bonus card the backend holds for the user, and the banners
 * for the user's personal tags; a banner opens its link. The city, the favourites, the notifications and the support
 * chat open their screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class UserProfileScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    /**
     * Each test instance starts its own server, and tearDown closes it.
     */
    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    /**
     * The tab shows the user part as a child fragment. This returns null until that child is
     * attached.
     */
    private fun user(): UserProfileFragment? =
        ScreenTestApp.screen()?.childFragmentManager?.fragments?.filterIsInstance<UserProfileFragment>()?.firstOrNull()

    /**
     * Returns an empty string while the view or text is missing, so the result can be tested with
     * isNotEmpty inside a wait.
     */
    private fun text(id: Int) = user()?.view?.findViewById<TextView>(id)?.text?.toString().orEmpty()

    @Test
    fun signedInUserSeesTheNameTheBonusesAndTheBanners() {
        app.useBackend(backend.baseUrl())
        // Signing in before the graph is hosted makes the tab open for a user, not a guest.
        signIn(app, backend)
        val navController = ScreenTestApp.host(R.navigation.profile_graph)

        // The name and the bonuses may arrive separately, so the wait covers both.
        ScreenTestApp.idleUntil { text(R.id.textViewUserName).isNotEmpty() && text(R.id.textViewBonusValue).isNotEmpty() }
        assertEquals("Aida Sarsen", text(R.id.textViewUserName))
        // 1500 bonuses and 300 promo bonuses
        assertEquals("1800", text(R.id.textViewBonusValue).filter { it.isDigit() })
        assertEquals("Silver", text(R.id.textViewBonusLevel))
        // the club card's QR code is drawn on the card
        ScreenTestApp.idleUntil { user()!!.requireView().findViewById<View>(R.id.cardViewQr).visibility == View.VISIBLE }

        // the banners for everyone and for the user's tag (runner), not the one for another tag; the first opens its link
        val pager = user()!!.requireView().findViewById<ViewPager2>(R.id.viewPagerBanners)
        // The wait requires both two banners and a shown pager, so the holder lookup below runs on
        // a laid-out pager.
        ScreenTestApp.idleUntil { (pager.adapter as BannerPagerAdapter).items.size == 2 && pager.isShown }
        assertEquals(listOf("b1", "b2"), (pager.adapter as BannerPagerAdapter).items.map { it.id })
        // ViewPager2's first child is its internal RecyclerView. A holder for position 0 exists
        // only after layout, hence the wait before the click.
        ScreenTestApp.idleUntil { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) != null }
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first banner's link leads to selreBexKindFragment.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selreBexKindFragment }
    }

    @Test
    fun signedInUsersCityFavouritesAndNotificationsOpenTheirScreens() {
        app.useBackend(backend.baseUrl())
        // Here the graph is hosted before the sign-in, and its start destination is awaited first.
        val navController = ScreenTestApp.host(R.navigation.nav_graph)
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selectStartLocaleFragment }
        signIn(app, backend)
        // The tab is reached by navigating into profile_graph within nav_graph, so the back stack
        // can return to it after each screen.
        navController.navigate(R.id.profile_graph)
        ScreenTestApp.idleUntil { text(R.id.textViewUserName).isNotEmpty() }
        user()!!.requireView().findViewById<View>(R.id.frameLayoutLocality).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.selectCityFragment }
        assertEquals(R.id.selectCityFragment, navController.currentDestination?.id)
        navController.popBackStack()
        // After popBackStack the fragment's view is rebuilt. Clicking before it exists would fail
        // on requireView.
        ScreenTestApp.idleUntil { user()?.view != null }
        user()!!.requireView().findViewById<View>(R.id.linearLayoutFavorite).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.favoritesListFragment }
        assertEquals(R.id.favoritesListFragment, navController.currentDestination?.id)
        navController.popBackStack()
        ScreenTestApp.idleUntil { user()?.view != null }
        user()!!.requireView().findViewById<View>(R.id.linearLayoutNotifications).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.notificationsFragment }
        assertEquals(R.id.notificationsFragment, navController.currentDestination?.id)
        // the support chat item opens the support chat
        navController.popBackStack()
        ScreenTestApp.idleUntil { user()?.view != null }
        // Sets the package that Robolectric reports as the current WebView provider before the
        // support chat screen opens.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        user()!!.requireView().findViewById<View>(R.id.menuItemSupportChat).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.supportChatFragment }
        assertEquals(R.id.supportChatFragment, navController.currentDestination?.id)
    }
}
