/*
 * Checks that the tracker from the test component reports attribution as ready only once the
 * conversion data's deep link is stored. A coroutine waits for the ready flag and then reads the
 * deep link, and the listener is given a non-organic first-launch payload.
 */
package ru.belmevo.analytic.appsflyer

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.deeplink11.AppsFlyerListener
import app.di5.ComponentTestApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The first launch of a non-organic install: whoever waits for the attribution finds its deep link stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class AppsFlyerAttributionTest {

    @Test
    fun theAttributionIsReadyOnlyWithItsDeepLinkStored() {
        val tracker = ApplicationProvider.getApplicationContext<ComponentTestApp>().component.appOpenTrackerProvider.get()
        var seen: Uri? = null
        // Dispatchers.Unconfined runs the collector at once up to its wait, so it is already
        // waiting when the listener is called, and resumes it on the thread that sets the flag.
        CoroutineScope(Dispatchers.Unconfined).launch { tracker.attributionReady.first { it }; seen = tracker.deepLink }

        AppsFlyerListener(tracker).onConversionDataSuccess(
            mapOf("af_status" to "Non-organic", "is_first_launch" to true, "af_dp" to "belmevo://catalog"))

        // Had the flag turned true before the link was stored, seen would still be null here.
        assertEquals(Uri.parse("belmevo://catalog"), seen)
    }
}
