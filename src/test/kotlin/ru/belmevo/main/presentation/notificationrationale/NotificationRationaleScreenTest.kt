/*
 * Hosts the home graph in the test application, follows the rationale's deep link and waits for
 * the rationale's view. It then checks that the permission manager's flag changed and that the
 * button's click made the activity request the notification permission. The flag is checked both
 * before and after navigation, so the change can only come from opening the screen.
 */
package ru.belmevo.main.presentation.notificationrationale

import android.Manifest
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import kz.belmevo.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.services.ScreenTestApp

/**
 * The notification rationale (its deep link, as the home screen opens it) records that it was shown, which starts
 * the cooldown of the prompt, and its button asks the system for the notification permission.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class NotificationRationaleScreenTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    /**
     * Null while another screen is current or none exists yet, so it can be polled safely inside
     * idleUntil.
     */
    private fun rationale(): NotificationRationaleFragment? = ScreenTestApp.screen() as? NotificationRationaleFragment

    @Test
    fun rationaleRecordsItWasShownAndAsksForThePermission() {
        val permissionManager = app.component.notificationPermissionManagerProvider.get()
        // Baseline: the flag must start false, or the later true would prove nothing.
        assertFalse(permissionManager.isShown())

        val navController = ScreenTestApp.host(R.navigation.home_graph)
        navController.navigate(Uri.parse(app.getString(R.string.deep_link_to_notification_rationale)))
        // The button is looked up in the view next, so the wait is for the view and not just the
        // destination.
        ScreenTestApp.idleUntil { rationale()?.view != null }

        assertTrue(permissionManager.isShown())
        rationale()!!.requireView().findViewById<View>(R.id.buttonPermissionRequest).performClick()
        // The condition is already true, so this call only idles, letting work queued by the click
        // run before the shadow is read.
        ScreenTestApp.idleUntil { true }

        // single() fails unless exactly one permission was requested; a null from either safe call
        // also fails the equality.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
            shadowOf(rationale()!!.requireActivity()).lastRequestedPermission?.requestedPermissions?.single())
    }
}
