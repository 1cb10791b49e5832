/*
 * Hosts the loyalty graph and uses a deep link to open the promo codes screen on its future
 * bonuses tab. The test opens the first coupon's sheet, taps activate, and waits until the sheet
 * has closed and the reloaded tab is empty with its empty view shown. It then switches tabs with
 * the second chip in the tab row and checks the subtitle of the first promo code. The helpers find
 * the screen, its tab fragments and the sheet again through fragment managers on every call,
 * because these fragments are replaced as data reloads.
 */
package ru.belmevo.profile.presentation.loyalty

import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.presentation.promocodes.PromoCodesFragment
import ru.belmevo.profile.presentation.promocodes.bonuses.PromoBonusesTabItemFragment
import ru.belmevo.profile.presentation.promocodes.bonuses.detail.PromoBonusDialogFragment
import ru.belmevo.services.ScreenTestApp

/**
 * Belmevo://profile/promo/bonuses opens the promo codes on the future bonuses tab; a coupon's sheet activates
 * it (v1/bonus/activateBonuses), the sheet closes and the reloaded tab no longer offers it. The other tab lists the
 * user's promo code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class PromoCodesScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    /**
     * The manager can return deep links for several graphs, so this picks the first one the hosted
     * graph can match; first throws NoSuchElementException when none match.
     */
    private fun open(navController: NavController, link: String) {
        val command = app.component.mainDeepLinkManagerProvider.get().create(link) as NavigationCommand.Stack
        val deepLink = command.navCommands.filterIsInstance<NavigationCommand.DeepLink>()
            .first { navController.graph.matchDeepLink(it.navDeepLinkRequest) != null }
        navController.navigate(deepLink.navDeepLinkRequest)
    }

    /**
     * Null whenever the primary screen is anything other than the promo codes screen.
     */
    private fun promoCodes() = ScreenTestApp.screen() as? PromoCodesFragment

    /**
     * The tabs are child fragments of the promo codes screen, and this returns the first one of
     * the given class, or null.
     */
    private fun <T> tab(type: Class<T>) = promoCodes()?.childFragmentManager?.fragments?.filterIsInstance(type)?.firstOrNull()

    @Test
    fun futureBonusIsActivatedFromItsSheet() {
        app.useBackend(backend.baseUrl())
        signIn(app, backend)
        val navController = ScreenTestApp.host(R.navigation.loyalty_graph)
        open(navController, "belmevo://profile/promo/bonuses")
        assertEquals(R.id.promoCodesFragment, navController.currentDestination?.id)

        fun coupons() = tab(PromoBonusesTabItemFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        // Both counts are needed: the adapter can hold coupons before the list has laid out any
        // row, and getChildAt(0) needs a laid-out row.
        ScreenTestApp.idleUntil { (coupons()?.adapter?.itemCount ?: 0) > 0 && coupons()!!.childCount > 0 }
        val card = coupons()!!.getChildAt(0)
        assertEquals("500 bonuses for the spring sale", card.findViewById<TextView>(R.id.title).text.toString())

        // The click goes to the inner card view, the one that opens the sheet, not to the item's
        // root.
        card.findViewById<View>(R.id.card).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.promoBonusDialogFragment }
        // The sheet is a dialog destination, so it sits next to the promo codes screen in the nav
        // host's fragment manager.
        fun sheet() = promoCodes()?.parentFragmentManager?.fragments?.filterIsInstance<PromoBonusDialogFragment>()?.firstOrNull()
        ScreenTestApp.idleUntil { sheet()?.view != null }
        // The activate button sends the activation request to the backend.
        sheet()!!.requireView().findViewById<View>(R.id.buttonActivateBonuses).performClick()

        // activated: the sheet closes and the tab, reloaded, shows its empty state
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.promoCodesFragment && coupons()?.adapter?.itemCount == 0 }
        assertEquals(R.id.promoCodesFragment, navController.currentDestination?.id)
        assertEquals(0, coupons()!!.adapter!!.itemCount)
        // isShown is true only when the empty view and all its ancestors are visible.
        assertTrue(tab(PromoBonusesTabItemFragment::class.java)!!.requireView().findViewById<View>(R.id.emptyView).isShown)

        // the promo codes tab lists the user's code
        promoCodes()!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewTabs).getChildAt(0)
            .findViewById<View>(R.id.secondChip).performClick()
        // After the chip switches tabs, the only list that is shown and has items is the promo
        // codes tab, because the bonuses list is now empty.
        fun codes() = ScreenTestApp.screen()?.childFragmentManager?.fragments
            ?.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { r -> r.isShown && (r.adapter?.itemCount ?: 0) > 0 } }
        // Waits until the first code row is laid out, not merely until the data has arrived.
        ScreenTestApp.idleUntil { codes()?.getChildAt(0) != null }
        assertEquals("10% off your first order", codes()!!.getChildAt(0).findViewById<TextView>(R.id.subtitle).text.toString())
    }
}
