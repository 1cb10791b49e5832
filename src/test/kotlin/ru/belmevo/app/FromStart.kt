package ru.belmevo.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.app.presentation.start.DeepLinkStartActivity
import ru.belmevo.analytic.chooseCity
import java.time.Duration

/**
 * A job run from the start by its deep link: the link opened from outside goes to the manifest's trampoline
 * (DeepLinkStartActivity), which hands it to MainActivity, as for a returning user of the app pointed at stubs/backend.
 */
object FromStart {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * A device before the start, for a test under the manifest's Application created lazily
     * (`@LazyApplication(LazyApplication.LazyLoad.ON)`, called before the test's first use of the Application): the app's
     * own settings pointing it at [backend] stored, then the Application created with the manifest's providers, and the
     * app's services answering a bind.
     */
    fun start(backend: BackendServer) {
        DeviceStart.storeSettings(backend.baseUrl())
        DeviceStart.createProviders()
        DeviceStart.bindServices()
    }

    /** The app config as the splash of an earlier start stored it (a service's links are handled only while it lists it). */
    fun loadConfig(backend: BackendServer) {
        runBlocking { DeviceStart.component().mainRemoteConfigManagerProvider.get().updateConfiguration(false) }
    }

    /**
     * Opens [link] from outside as a returning user (the language and a city chosen, the sign-in offered at an earlier
     * start) and waits, the clock running, until the splash has passed and MainActivity shows [destination].
     */
    fun open(link: String, destination: Int): MainActivity {
        app.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("locale_select_locale_on_start", true).commit()
        app.getSharedPreferences("pref_user_independent_file", Context.MODE_PRIVATE).edit()
            .putBoolean("profile_is_sign_in_shown", true).commit()
        if (DeviceStart.component(app).cityStorageProvider.get().city == null) chooseCity(app)
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        Robolectric.buildActivity(DeepLinkStartActivity::class.java, view).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        runUntil { main.nav().currentDestination?.id == destination && screen(main)?.view != null }
        org.junit.Assert.assertEquals("$link: " + main.nav().currentBackStack.value.map { it.destination.displayName },
            destination, main.nav().currentDestination?.id)
        return main
    }

    /** Runs the main looper 100 ms of its clock at a time (delays and animation frames included) until [done] holds, at most 40 s (real time). */
    fun runUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 40000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    fun MainActivity.nav(): NavController = getNavHostFragment().navController

    /** The screen MainActivity shows (a sheet's screen below it). */
    fun screen(main: MainActivity): Fragment? = main.getNavHostFragment().childFragmentManager.primaryNavigationFragment

    /** The last fragment of type [T] MainActivity's host shows (a sheet over the screen). */
    inline fun <reified T : Fragment> shown(main: MainActivity): T? =
        main.getNavHostFragment().childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()
}
