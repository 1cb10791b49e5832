/*
 * Robolectric tests of StackSuperrappUiRouter's permission sheet over a real browser activity.
 * openBrowser runs the profile dependency setup from the test application's component and fills
 * the image bridge slot. It builds the browser with the app theme and passes its single fragment
 * to router.d. A test then calls showPermissionRequest with a listener that records labels, idles
 * the looper, and finds the sheet by its "confirmation_screen" tag in the fragment's child
 * manager. Clicking a dialog button and idling again should leave one label and no sheet. A
 * request made after the activity finishes shows nothing and reports nothing.
 */
package com.vk.superapp.browser.ui.router

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import app.navigation8.SuperappBridges
import app.webdata.CommunityWidget
import app.webdata.WebAppBottomSheet
import com.vk.core.ui.bottomsheet.ConfirmationBottomSheet
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.api.dto.group.WebGroup
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.browser.ui.VkBrowserActivity
import kz.belmevo.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A mini app's permission request, as its commands make it through the UI router, shows the router's sheet over
 * the kit's browser screen (VkBrowserActivity) and hands the user's answer back once. Nothing in the app opens a
 * mini app, so the test opens the browser screen with the kit's own intent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class StackSuperrappUiRouterTest {

    private val answers = mutableListOf<String>()

    /**
     * The labels follow the answers the tests expect: the positive button ends in onHide, recorded
     * as "allow", and the negative button ends in onShow, recorded as "deny".
     */
    private val listener = object : WebAppBottomSheet.SheetStateListener {
        override fun onShow() {
            answers += "deny"
        }

        override fun onHide() {
            answers += "allow"
        }

        override fun onReset() {
            answers += "cancel"
        }
    }

    // The host's router: the kit leaves it only the community widget preview.
    private val router = object : StackSuperrappUiRouter<Fragment>() {
        // Only the community widget preview is left to the subclass; everything else is the stack
        // router's own behaviour.
        override fun showCommunityWidget(widget: CommunityWidget) = Unit
    }

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun openBrowser(): Fragment {
        // the kit's setup at the app's start (BelmevoApplication runs it; this test's application does not)
        (context as ComponentTestApp).let { app -> app.component.profileDependenciesProvider.get().init(app) }
        // The image bridge slot gets a bare object before the browser is built.
        SuperappBridges.superappImage = Any()
        val intent = VkBrowserActivity.a_2.a(context, WebApiApplication(7L, "Quiz"), "https://vk.example/app7")
        val controller = Robolectric.buildActivity(VkBrowserActivity::class.java, intent)
        // The theme is set before setup(), so views inflated while the activity is created use it.
        controller.get().setTheme(R.style.SmUiAppTheme)
        val fragment = controller.setup().get().supportFragmentManager.fragments.single()
        router.d(fragment)
        return fragment
    }

    /**
     * Returns null when no sheet with that tag is attached to the fragment, either before a
     * request or after the sheet closed.
     */
    private fun Fragment.sheet() =
        childFragmentManager.findFragmentByTag("confirmation_screen") as ConfirmationBottomSheet?

    private fun answer(fragment: Fragment, button: Int) {
        // The !! makes a missing sheet fail the test. Idling afterwards lets the dismissal and the
        // listener call run.
        fragment.sheet()!!.requireDialog().findViewById<TextView>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun allowingNotificationsAnswersTheMiniAppOnce() {
        val fragment = openBrowser()
        router.showPermissionRequest(SuperappUiRouterBridge.a_2.f_2, listener)
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = fragment.sheet()!!.requireDialog()
        assertEquals(context.getString(R.string.vk_apps_permissions_allow_notifications_title),
            dialog.findViewById<TextView>(R.id.title).text.toString())
        answer(fragment, R.id.positive_button)

        // Exactly one label proves the answer was delivered once; a second listener call would add
        // a second entry.
        assertEquals(listOf("allow"), answers)
        // The sheet fragment is removed once answered.
        assertNull(fragment.sheet())
    }

    @Test
    fun joiningACommunityNamesItAndCanBeDeclined() {
        val fragment = openBrowser()
        // The group's name, Runners, becomes the sheet title, as the next check shows.
        router.showPermissionRequest(SuperappUiRouterBridge.PermissionRequest.JoinGroup(WebGroup(0, 42L, "Runners", "")), listener)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Runners", fragment.sheet()!!.requireDialog().findViewById<TextView>(R.id.title).text.toString())
        answer(fragment, R.id.negative_button)

        assertEquals(listOf("deny"), answers)
    }

    @Test
    fun aClosedBrowserShowsNothingAndAnswersNothing() {
        val fragment = openBrowser()
        // The activity is finishing before the request arrives.
        fragment.requireActivity().finish()
        router.showPermissionRequest(SuperappUiRouterBridge.PermissionRequest.Email, listener)
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(fragment.sheet())
        // Neither a show nor a reset reaches the listener for a request made while the screen is
        // finishing.
        assertEquals(emptyList<String>(), answers)
    }
}
