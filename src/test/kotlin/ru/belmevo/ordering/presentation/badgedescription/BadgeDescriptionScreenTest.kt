package ru.belmevo.ordering.presentation.badgedescription

import androidx.core.os.bundleOf
import app.badgedescription.BadgeDescriptionViewModel
import kz.belmevo.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.ordering.data.model.CartItemBadge
import ru.belmevo.services.ScreenTestApp

/** J25: a cart line's badge opens the sheet that explains it, and its close button takes the cart back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class BadgeDescriptionScreenTest {

    @Before
    fun setUp() {
        ScreenTestApp.screens += BadgeDescriptionFragment::class.java
        ScreenTestApp.viewModels[BadgeDescriptionViewModel::class.java] = javax.inject.Provider { BadgeDescriptionViewModel() }
    }

    @Test
    fun badgeSheetShowsTheBadgeDescriptionAndCloses() {
        val badge = CartItemBadge("Instalments", null, null, "Pay in 4 parts without interest", CartItemBadge.Type.HINT, null)
        val navController = ScreenTestApp.host(R.navigation.cart_graph)
        navController.navigate(R.id.action_cartFragment_to_badgeDescriptionFragment, bundleOf("badge" to badge))
        fun sheet() = ScreenTestApp.screen()?.parentFragmentManager?.fragments?.filterIsInstance<BadgeDescriptionFragment>()?.firstOrNull()
        ScreenTestApp.idleUntil { sheet()?.view != null }

        val view = sheet()!!.requireView()
        assertEquals(R.id.badgeDescriptionFragment, navController.currentDestination?.id)
        assertEquals("Pay in 4 parts without interest", view.findViewById<android.widget.TextView>(R.id.textViewDescription).text.toString())

        view.findViewById<android.view.View>(R.id.imageViewClose).performClick()
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.cartFragment }
        assertEquals(R.id.cartFragment, navController.currentDestination?.id)
    }
}
