/*
 * Checks links that come from outside the app. In each test, a locale flag is stored so the start
 * skips locale selection, and MainActivity is already running. DeepLinkStartActivity is then run
 * with an ACTION_VIEW intent. The activity it starts is taken from the shadow application and
 * handed to the running MainActivity through newIntent. After the main looper idles, the test
 * reads the nav controller's destination and arguments. The stream and short-link tests also start
 * a backend stub and point the app at it.
 */
package ru.belmevo.app.presentation.start

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import app.di5.ComponentTestApp
import backend.BackendServer
import kz.belmevo.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.services.ScreenTestApp

/**
 * From outside: a belmevo:// link opens the manifest's deep-link trampoline, which hands the link to the
 * deep link manager, forwards to MainActivity and leaves; the running MainActivity, given the new intent, opens the link's screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class DeepLinkStartActivityTest {

    @Test
    fun deepLinkOpensItsScreenInMainActivity() {
        val app = RuntimeEnvironment.getApplication()
        // a returning user: the first start's locale choice is behind them
        app.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("locale_select_locale_on_start", true).commit()
        // setPackage limits resolution to this app, so the next assertion checks this manifest's
        // intent filter alone.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("belmevo://profile")).setPackage(app.packageName)
        assertEquals(DeepLinkStartActivity::class.java.name,
            app.packageManager.resolveActivity(view, 0)?.activityInfo?.name)

        // MainActivity is running before the link arrives, so the link reaches it as a new intent
        // rather than through a cold start.
        val running = Robolectric.buildActivity(MainActivity::class.java).setup()
        val start = Robolectric.buildActivity(DeepLinkStartActivity::class.java, view).setup().get()

        // nextStartedActivity removes and returns the intent the trampoline started. The same
        // intent is then delivered to the running MainActivity.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(start.isFinishing)
        val main = running.newIntent(next).get()
        // Runs the navigation that handling the new intent posted to the main looper.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(R.id.profileTabFragmentFragment, main.getNavHostFragment().navController.currentDestination?.id)
    }

    /** A stream link in the app's scheme (the streams handler claimed storeapp://, which the normalizer never yields). */
    @Test
    fun streamLinkOpensTheStreamScreen() {
        val backend = BackendServer.start()
        val app = RuntimeEnvironment.getApplication() as ComponentTestApp
        app.useBackend(backend.baseUrl())
        // The stream screen plays in a WebView, which needs a WebView package to be set.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        app.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("locale_select_locale_on_start", true).commit()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("belmevo://stream/501")).setPackage(app.packageName)
        val running = Robolectric.buildActivity(MainActivity::class.java).setup()
        Robolectric.buildActivity(DeepLinkStartActivity::class.java, view).setup()
        val main = running.newIntent(shadowOf(app).nextStartedActivity).get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val entry = main.getNavHostFragment().navController.currentBackStackEntry
        assertEquals(R.id.streamFragment, entry?.destination?.id)
        assertEquals(501L, entry?.arguments?.getLong("streamId"))
        backend.close()
    }

    /** A short link opens the router, which resolves it on the backend and opens the link's screen in its place. */
    @Test
    fun shortLinkOpensItsScreenInPlaceOfTheRouter() {
        val backend = BackendServer.start()
        val app = RuntimeEnvironment.getApplication() as ComponentTestApp
        app.useBackend(backend.baseUrl())
        app.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("locale_select_locale_on_start", true).commit()
        // The router resolves this short link on the backend stub. The expected answer is the
        // product screen with id "1001".
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://short.example/run")).setPackage(app.packageName)
        val running = Robolectric.buildActivity(MainActivity::class.java).setup()
        Robolectric.buildActivity(DeepLinkStartActivity::class.java, view).setup()
        val main = running.newIntent(shadowOf(app).nextStartedActivity).get()
        val navController = main.getNavHostFragment().navController
        // The lookup goes through the backend, so a single idle is not enough and the test polls.
        ScreenTestApp.idleUntil { navController.currentDestination?.id == R.id.productFragment }
        assertEquals(R.id.productFragment, navController.currentDestination?.id)
        assertEquals("1001", navController.currentBackStackEntry?.arguments?.getString("productId"))
        // getBackStackEntry throws when no entry has that id, so a failure here means the router
        // is gone from the back stack.
        assertTrue(runCatching { navController.getBackStackEntry(R.id.avangardDeepLinkRouterFragment) }.isFailure)
        backend.close()
    }
}
