package ru.belmevo.profile.presentation.rewards

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.profile.ProfileHandler
import backend.rewards.RewardsHandler
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.presentation.loyalty.signIn
import ru.belmevo.profile.presentation.rewards.dialogs.activate.ActivateRewardDialogFragment
import ru.belmevo.profile.presentation.rewards.dialogs.purchaseandnotavailable.RewardNotPurchasedAndNotAvailableDialogFragment
import ru.belmevo.profile.presentation.rewards.dialogs.purchasedwithtext.RewardPurchasedWithTextDialogFragment
import ru.belmevo.services.ScreenTestApp

/**
 * Belmevo://rewards (enabled by the profile's remote config) opens the rewards shop; bonuses exchange for
 * points (v1/rewards/_convert-bonuses), a reward the points don't cover opens the not-available sheet, one they
 * cover is bought on its sheet (v1/rewards/{code}) and moves to the bought tab, where it opens its text.
 */
@RunWith(RobolectricTestRunner::class)
// a tall screen: the header (balances, converter) leaves the tabs room for every reward card
@Config(application = ComponentTestApp::class, qualifiers = "w411dp-h2400dp")
class RewardsScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    private fun rewards() = ScreenTestApp.screen() as? RewardsFragment

    private inline fun <reified T : Fragment> sheet(): T? =
        rewards()?.parentFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()?.takeIf { it.view != null }

    /** The rewards list of a tab (0 available, 1 bought). */
    private fun tab(position: Int): RecyclerView? {
        val pager = rewards()?.view?.findViewById<ViewPager2>(R.id.viewPagerRewards) ?: return null
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position) ?: return null
        return page.itemView.findViewById(R.id.recyclerView)
    }

    private fun card(position: Int, title: String): View? = tab(position)?.let { list ->
        (0 until list.childCount).map(list::getChildAt).firstOrNull { card ->
            card.findViewById<TextView>(R.id.titleView)?.text?.toString() == title ||
                card.findViewById<TextView>(R.id.textView)?.text?.toString() == title
        }
    }

    @Test
    fun bonusesBecomePointsThatBuyAReward() {
        app.useBackend(backend.baseUrl())
        signIn(app, backend)
        runBlocking { app.component.profileRemoteConfigManagerProvider.get().updateConfiguration(false) }
        val navController = ScreenTestApp.host(R.navigation.loyalty_graph)
        open(navController, "belmevo://rewards")
        assertEquals(R.id.rewardsFragment, navController.currentDestination?.id)
        ScreenTestApp.idleUntil { card(0, "Water bottle") != null }

        // 1000 of the 1500 bonuses become 100 points (10 bonuses a point)
        rewards()!!.requireView().findViewById<EditText>(R.id.editTextBonuses).setText("1000")
        rewards()!!.requireView().findViewById<View>(R.id.buttonExchange).performClick()
        val phone = "77011234567"
        ScreenTestApp.idleUntil { backend.part(RewardsHandler::class.java).points(phone) == 100 }
        assertEquals(500, backend.part(ProfileHandler::class.java).user(phone).get("bonus").asInt)

        // 100 points don't cover the gym bag (500): its sheet says it is not available
        ScreenTestApp.idleUntil { card(0, "Gym bag") != null }
        tap(navController, 0, "Gym bag")
        ScreenTestApp.idleUntil { sheet<RewardNotPurchasedAndNotAvailableDialogFragment>() != null }
        sheet<RewardNotPurchasedAndNotAvailableDialogFragment>()!!.requireView().findViewById<View>(R.id.imageViewClose).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.rewardsFragment }

        // the water bottle (50 points), available after the exchange, is bought on its sheet
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.rewardsFragment && card(0, "Water bottle") != null }
        tap(navController, 0, "Water bottle")
        ScreenTestApp.idleUntil { sheet<ActivateRewardDialogFragment>() != null }
        sheet<ActivateRewardDialogFragment>()!!.requireView().findViewById<View>(R.id.buttonActivate).performClick()
        ScreenTestApp.idleUntil {
            backend.part(RewardsHandler::class.java).points(phone) == 50 && card(1, "Water bottle") != null &&
                navController.currentDestination?.id == R.id.rewardsFragment
        }
        assertEquals(50, backend.part(RewardsHandler::class.java).points(phone))
        assertEquals(R.id.rewardsFragment, navController.currentDestination?.id)

        // bought, it opens its text from the bought tab
        tap(navController, 1, "Water bottle")
        ScreenTestApp.idleUntil { sheet<RewardPurchasedWithTextDialogFragment>() != null }
        assertEquals("A 0.75 l sports bottle from any store",
            sheet<RewardPurchasedWithTextDialogFragment>()!!.requireView().findViewById<TextView>(R.id.textViewText).text.toString())
    }

    /** Taps a card until its sheet opens: a tap on a card that the list is rebinding just then is lost. */
    private fun tap(navController: NavController, position: Int, title: String) = ScreenTestApp.idleUntil {
        navController.currentDestination?.id != R.id.rewardsFragment || card(position, title)?.performClick().let { false }
    }

    private fun open(navController: NavController, link: String) {
        val command = app.component.mainDeepLinkManagerProvider.get().create(link) as NavigationCommand.Stack
        val deepLink = command.navCommands.filterIsInstance<NavigationCommand.DeepLink>()
            .first { navController.graph.matchDeepLink(it.navDeepLinkRequest) != null }
        navController.navigate(deepLink.navDeepLinkRequest)
    }
}
