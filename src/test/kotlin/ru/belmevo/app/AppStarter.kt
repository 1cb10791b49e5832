package ru.belmevo.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Runs the program under Robolectric the way a user starts it: the manifest's launcher activity (or
 * DeepLinkStartActivity with a deep link), with stubs/backend running and the app pointed at it through its own
 * endpoint setting (EndpointEnvironment.CUSTOM + the custom endpoint preference). It follows every activity the
 * app starts and every navigation destination shown, and writes a screenshot of each to [screensDir].
 * Used by the start command (StartCommand) and by tests that run a job from the start.
 */
class AppStarter(
    private val backend: BackendServer,
    private val screensDir: File = File("target/screens"),
    private val log: (String) -> Unit = ::println,
) {

    /** What was shown, in order: "activity X" or "destination Y". */
    val shown = mutableListOf<String>()

    /** The activity shown last (started and not finished). */
    var current: Activity? = null
        private set

    /** The NavController of [current], when it hosts one. */
    var navController: NavController? = null
        private set

    private val app: Context get() = RuntimeEnvironment.getApplication()
    private var pendingScreenshot: String? = null
    private var shots = 0
    private var deviceReady = false

    init {
        // the app's own settings, stored before the Application is created (lazily) as a device keeps them
        DeviceStart.storeSettings(backend.baseUrl())
        screensDir.mkdirs()
    }

    /** The launcher intent of the manifest, or a VIEW intent for [deepLink] (DeepLinkStartActivity). */
    fun launchIntent(deepLink: String? = null): Intent =
        if (deepLink == null) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("the manifest names no launcher activity")
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setPackage(app.packageName)
        }

    /**
     * Starts [intent] and follows the app for up to [timeout] (real time; the main looper runs meanwhile), or
     * until [until] holds.
     */
    fun run(intent: Intent, timeout: Duration = Duration.ofSeconds(40), until: (AppStarter) -> Boolean = { false }) {
        if (!deviceReady) {
            DeviceStart.createProviders()
            DeviceStart.bindServices()
            deviceReady = true
        }
        launch(intent)
        val end = System.nanoTime() + timeout.toNanos()
        while (System.nanoTime() < end && !until(this)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let {
                if (it.action == REQUEST_PERMISSIONS) allow(it) else launch(it)
            }
            pendingScreenshot?.let { name ->
                pendingScreenshot = null
                screenshot(name)
            }
            Thread.sleep(20)
        }
    }

    /** Answers a permission request of [current] as a user who allows it. */
    private fun allow(request: Intent) {
        val names = request.getStringArrayExtra(PERMISSION_NAMES) ?: emptyArray()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*names)
        record("permissions allowed ${names.joinToString()}")
        val result = Intent().putExtra(PERMISSION_NAMES, names)
            .putExtra(PERMISSION_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(current ?: return).receiveResult(request, Activity.RESULT_OK, result)
    }

    private fun launch(intent: Intent) {
        val className = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            ?: error("no activity for $intent")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        record("activity ${type.name}")
        if (!activity.isFinishing) {
            current = activity
            navController = null
            watchNavigation(activity)
            screenshot(type.simpleName)
        }
    }

    private fun watchNavigation(activity: Activity) {
        val host = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.let(::findNavHost) ?: return
        navController = host.navController.also { controller ->
            controller.addOnDestinationChangedListener { _, destination, _ ->
                val name = destination.displayName.substringAfterLast('/')
                record("destination $name (${destination.navigatorName})")
                pendingScreenshot = name
            }
        }
    }

    private fun findNavHost(fragments: List<Fragment>): NavHostFragment? =
        fragments.firstNotNullOfOrNull { fragment ->
            fragment as? NavHostFragment ?: findNavHost(fragment.childFragmentManager.fragments)
        }

    private fun record(line: String) {
        shown += line
        log(line)
    }

    /** Writes a screenshot of [current] as NN-[name].png. */
    fun screenshot(name: String) {
        val view = current?.window?.decorView ?: return
        if (view.width <= 0 || view.height <= 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(screensDir, "%02d-%s.png".format(++shots, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        log("  screenshot ${file.path}")
    }

    private companion object {
        // PackageManager's (hidden) permission request action and its extras
        const val REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"
        const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"
    }
}
