package ru.belmevo.app

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.profile.ProfileHandler
import kz.belmevo.android.app.R
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowChoreographer
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import java.io.File
import java.lang.reflect.Method
import java.net.URL
import java.time.Duration

/**
 * The start command (README "Start"), not a test (surefire runs it only when named):
 *   mvn -B -ntp -q test -Dtest=StartCommand [-Dstart.deeplink=URI] [-Dstart.seconds=N] [-Dstart.user=none]; cat target/screens/shown.txt
 * Starts stubs/backend and the program from the manifest's launcher (or DeepLinkStartActivity with the deep link)
 * under the manifest's Application, created once the app's own settings are stored (lazily), follows it for
 * start.seconds, prints each activity and navigation destination shown (target/screens/shown.txt) and writes a
 * screenshot of each to target/screens/. A new user ([NewUser]) answers the start's screens until the home feed
 * shows (start.user=none: nobody answers); with a deep link, the command goes on until the link's screen shows
 * ([LinkScreen]).
 */
@RunWith(StartCommand.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartCommand {

    @Test
    fun start() {
        val screens = File("target/screens").apply { deleteRecursively() }
        val out = StringBuilder()
        BackendServer.start().use { backend ->
            val starter = AppStarter(backend, screens) { line -> println(line); out.append(line).append('\n') }
            val seconds = System.getProperty("start.seconds", "40").toLong()
            val user = if (System.getProperty("start.user", "new") == "new") NewUser() else null
            val link = System.getProperty("start.deeplink")?.takeIf { it.isNotBlank() }
            val linkScreen = link?.let(::LinkScreen)
            var watched: NavController? = null
            try {
                starter.run(starter.launchIntent(link), Duration.ofSeconds(seconds)) {
                    // from the home feed on, frames run only as the starter moves the clock (unpaused, a screen that
                    // animates without end, as the audio episodes' header, moves it on frame by frame: the looper never idles)
                    if (it.navController != watched) watched = it.navController?.apply {
                        addOnDestinationChangedListener { _, destination, _ ->
                            if (destination.id == R.id.dashboardFragment) ShadowChoreographer.setPaused(true)
                        }
                    }
                    val home = user?.answer(it) ?: false
                    linkScreen?.shown(it) ?: home
                }
                // the link's screen once settled (its screenshot on showing is taken before its content)
                if (linkScreen?.shown(starter) == true) starter.screenshot("link")
            } finally {
                File(screens, "shown.txt").writeText(out.toString())
            }
        }
    }

    /**
     * Robolectric's native graphics takes the system fonts from the first "fonts/" on the class path, which is the
     * app's package `fonts` (target/classes/fonts) ahead of nativeruntime-dist-compat's fonts: no fonts.xml, so no
     * font families and an NPE in Typeface.setSystemFontMap before the start. This runner points that look-up at
     * the "fonts/" that holds fonts.xml while the sandbox is set up.
     */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val thread = Thread.currentThread()
            val loader = thread.contextClassLoader
            val fonts = loader.getResource("fonts/fonts.xml")?.let { URL(it, ".") }
            thread.contextClassLoader = object : ClassLoader(loader) {
                override fun getResource(name: String): URL? =
                    if (name == "fonts/" && fonts != null) fonts else super.getResource(name)
            }
            try {
                super.beforeTest(sandbox, method, bootstrappedMethod)
            } finally {
                thread.contextClassLoader = loader
            }
        }
    }
}

/**
 * The screen the app opens for a deep link [link]: the destination with a deep link that matches the request the app's
 * deep-link manager makes of [link]. [shown] asks the manager until it has one (a service's links are handled only
 * once the app config, which the splash loads, lists the service) and holds 2 s after that destination was shown.
 */
class LinkScreen(private val link: String) {
    private var request: NavDeepLinkRequest? = null
    private var since = 0L

    fun shown(starter: AppStarter): Boolean {
        request = request ?: (DeviceStart.component().mainDeepLinkManagerProvider.get().create(link)
            as? NavigationCommand.DeepLink)?.navDeepLinkRequest
        val screen = request?.let { starter.navController?.graph?.linked(it) } ?: return false
        if ("destination ${screen.displayName.substringAfterLast('/')} (${screen.navigatorName})" !in starter.shown) return false
        if (since == 0L) since = System.currentTimeMillis()
        return System.currentTimeMillis() - since >= 2000
    }

    private fun NavDestination.linked(request: NavDeepLinkRequest): NavDestination? =
        if (this is NavGraph) firstNotNullOfOrNull { it.linked(request) } else takeIf { it.hasDeepLink(request) }
}

/**
 * A user on a new install: keeps the language offered (the device's, no restart), signs in by phone (the backend's
 * user, the privacy notice accepted) with the SMS code the backend sent, and picks the first city. With a number the
 * backend does not know, creates the account with a name and leaves the welcome questionnaire for later. [answer]
 * acts once a screen has settled and returns true once the home feed shows.
 */
class NewUser(private val phone: String = "7011234567", private val name: String = "Aru Test") {
    private var shown: String? = null
    private var since = 0L
    private val answered = mutableSetOf<String>()

    fun answer(starter: AppStarter): Boolean {
        val destination = starter.navController?.currentDestination?.displayName?.substringAfterLast('/') ?: return false
        val root = starter.current?.window?.decorView ?: return false
        if (destination != shown) {
            shown = destination
            since = System.currentTimeMillis()
        }
        if (System.currentTimeMillis() - since < 2000) return false
        if (destination == "dashboardFragment") return true
        if (destination in answered) return false
        val done = when (destination) {
            "selectStartLocaleFragment" ->
                views(root).filterIsInstance<RadioButton>().firstOrNull { it.isChecked && it.isShown }?.performClick() ?: false
            "signInFragment" -> type(root, 0, phone) && (click(root, "checkboxPrivacyPolicy") || true) && tap(root, "Continue")
            "verificationFragment" -> type(root, 0, ProfileHandler.lastIssuedCode ?: return false)
            "signUpFragment" -> type(root, 1, name) && tap(root, "Create account")
            // the welcome questionnaire: left for later
            "welcomeWelsarixFragment" ->
                (starter.current as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()?.let { true } ?: false
            "selectCityFragment" -> views(root).filterIsInstance<RecyclerView>().firstOrNull { it.isShown && it.childCount > 0 }
                ?.getChildAt(0)?.let { clickable(it)?.performClick() } ?: false
            else -> false
        }
        if (done) answered += destination
        return false
    }

    private fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    private fun clickable(view: View): View? =
        view.takeIf { it.hasOnClickListeners() } ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) }
        }

    private fun type(root: View, index: Int, text: String): Boolean =
        (views(root).filter { it is EditText && it.isShown }.getOrNull(index) as? EditText)?.let { it.setText(text); true } ?: false

    private fun click(root: View, idName: String): Boolean {
        val id = root.resources.getIdentifier(idName, "id", root.context.packageName)
        return views(root).firstOrNull { it.id == id && it.isShown }?.performClick() ?: false
    }

    /** The nearest clickable view around the shown text [text]. */
    private fun tap(root: View, text: String): Boolean {
        var view: View? = views(root).firstOrNull { it.isShown && it is TextView && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return view?.performClick() ?: false
    }
}
