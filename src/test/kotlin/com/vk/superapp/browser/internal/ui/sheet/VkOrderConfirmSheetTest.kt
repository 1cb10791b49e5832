/*
 * Robolectric tests that show the order confirmation sheet on a bare FragmentActivity and record
 * what its callback receives. show() fills the image bridge slot and sets the app theme before
 * setup(). It then shows the sheet, idles the looper and returns the single ModalBottomSheet
 * fragment. The tests read views from the sheet's dialog, tap the checkbox and the buy button, and
 * check the recorded auto-buy choices, the dismissal count and whether the sheet is gone.
 */
package com.vk.superapp.browser.internal.ui.sheet

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.di5.ComponentTestApp
import app.navigation8.SuperappBridges
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import kz.belmevo.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * No path from the app reaches the VK mini-app browser, so the sheet is shown by hand. The VK Pay order
 * confirmation shows the order and reports the auto-buy choice when the user buys; every close reports a dismissal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class VkOrderConfirmSheetTest {

    /**
     * Each buy adds one entry; the type is nullable because an order without auto-buy reports
     * null.
     */
    private val choices = mutableListOf<Boolean?>()
    private var dismissals = 0

    private val callback = object : VkOrderConfirmSheetDialog.OrderConfirmCallback {
        override fun onAutoBuyChanged(isChecked: Boolean?) {
            choices += isChecked
        }

        override fun onDismiss() {
            dismissals++
        }
    }

    /**
     * lateinit because the activity is only built inside show(); reading it earlier throws.
     */
    private lateinit var activity: FragmentActivity

    private fun show(params: VkOrderConfirmSheetDialog.OrderParams): ModalBottomSheet {
        // The host sets the kit's bridges up; the sheet reads the image bridge before it makes its image controller.
        SuperappBridges.superappImage = Any()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set on the activity before setup(), so views inflated while it is created
        // already use it.
        controller.get().setTheme(R.style.SmUiAppTheme)
        activity = controller.setup().get()
        VkOrderConfirmSheetDialog(activity, callback).show(params)
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one ModalBottomSheet is attached after the looper has run.
        return activity.supportFragmentManager.fragments.filterIsInstance<ModalBottomSheet>().single()
    }

    /**
     * requireDialog() throws if the sheet has no dialog, so a closed sheet fails the lookup
     * instead of returning null.
     */
    private fun ModalBottomSheet.view(id: Int): View = requireDialog().findViewById(id)

    @Test
    fun buyingReportsTheAutoBuyChoiceAndClosesTheSheet() {
        // The checkbox is visible and starts unchecked, so one click is expected to turn it to
        // true.
        val sheet = show(VkOrderConfirmSheetDialog.OrderParams("Golden sword", "Your balance: 40 votes", null,
            VkOrderConfirmSheetDialog.AutoBuyInfo(isCheckBoxVisible = true, isChecked = false)))
        assertEquals("Golden sword", (sheet.view(R.id.order_description) as TextView).text.toString())
        assertEquals(View.GONE, sheet.view(R.id.mini_app_icon).visibility)

        sheet.view(R.id.auto_buy_checkbox).performClick()
        assertEquals(true, (sheet.view(R.id.auto_buy_checkbox) as CheckBox).isChecked)
        sheet.view(R.id.buy_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The choice is the checkbox state at the moment of buying, reported once, followed by
        // exactly one dismissal.
        assertEquals(listOf<Boolean?>(true), choices)
        assertEquals(1, dismissals)
        // An empty list shows that the sheet fragment was removed after buying.
        assertEquals(emptyList<ModalBottomSheet>(), activity.supportFragmentManager.fragments.filterIsInstance<ModalBottomSheet>())
    }

    @Test
    fun anOrderWithoutAutoBuyHidesTheRowAndReportsNoChoice() {
        val sheet = show(VkOrderConfirmSheetDialog.OrderParams("Golden sword", "Your balance: 40 votes", null, null))
        // With AutoBuyInfo null the whole checkbox row is GONE.
        assertEquals(View.GONE, sheet.view(R.id.auto_buy_check_container).visibility)

        sheet.view(R.id.buy_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // An order without auto-buy reports null, not false.
        assertEquals(listOf<Boolean?>(null), choices)
    }
}
