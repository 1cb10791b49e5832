package ru.belmevo.app

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.Choreographer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.di4.BaseDaggerApplication
import app.di5.AppComponent
import dagger.android.DispatchingAndroidInjector
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.belmevo.renlatra.playerservice.RenlatraPlayerService
import java.io.File

/**
 * What a device does around the program's start, for the start command (AppStarter) and the jobs' from-start tests
 * (FromStart), which run under the manifest's own Application (BelmevoApplication) created lazily
 * (`@LazyApplication(LazyApplication.LazyLoad.ON)`):
 * - [storeSettings]: the app's own settings, as a device keeps them from before the start (the debug menu stores them
 *   and restarts the app), stored before the Application is created, since it builds its API clients on them;
 * - [createProviders]: the manifest's providers a device creates before the app runs (WorkManager's set-up);
 * - [bindServices]: the app's services answer a bind (Robolectric connects a bind only to a service it was given).
 */
object DeviceStart {

    /** The magazine's address as the media debug screen stores it (outside production there is no default). */
    const val MEDIA_URL = "https://www.store.example/media/"

    /**
     * Stores the app's own settings pointing it at [baseUrl] (stubs/backend): the endpoint (EndpointEnvironment
     * CUSTOM + the custom endpoint, commonnetwork EndpointRepositoryImpl), the magazine's address (media_url) and the
     * ePay SDK's base address (the backend's ePay stand-in, in place of the ePay service's hosts). Before the
     * Application is created they are written to its preference files, as a device keeps them; after, through it.
     */
    fun storeSettings(baseUrl: String) {
        @Suppress("DEPRECATION")
        if (RuntimeEnvironment.application == null) newProcess()
        store("pref_environment", mapOf("key_current_environment" to "CUSTOM"))
        store("pref_custom_endpoint", mapOf("key_custom_endpoint" to baseUrl))
        store("pref_user_independent_file", mapOf("media_url" to MEDIA_URL))
        com.ss.halykepay.data.BASE_URL_OVERRIDE = baseUrl + "epay/"
    }

    /**
     * The app starts in a new process on a device: ProcessLifecycleOwner, a static that Robolectric's sandbox keeps
     * from an earlier test, forgets that test's activities and observers (else its started activities keep the
     * process started, and leaving this start's last activity never stops it).
     */
    private fun newProcess() {
        val owner = ProcessLifecycleOwner.get() as ProcessLifecycleOwner
        for ((name, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true,
            "registry" to LifecycleRegistry(owner)))
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
    }

    /** Stores [values] in the preference file [file]: its xml before the Application is created, else through it. */
    internal fun store(file: String, values: Map<String, Any>) {
        @Suppress("DEPRECATION")
        val created = RuntimeEnvironment.application
        if (created == null) {
            val dir = RuntimeEnvironment.getTempDirectory().createIfNotExists("kz.belmevo.android.app-dataDir")
                .resolve("shared_prefs").toFile().apply { mkdirs() }
            // added to what the file holds already (other settings of the device)
            val xml = File(dir, "$file.xml")
            val kept = if (xml.exists()) xml.readText().substringAfter("<map>", "").substringBeforeLast("</map>") else ""
            xml.writeText(values.entries.joinToString("", "<map>$kept", "</map>") { (key, value) ->
                when (value) {
                    is Boolean -> "<boolean name=\"$key\" value=\"$value\" />"
                    is Long -> "<long name=\"$key\" value=\"$value\" />"
                    else -> "<string name=\"$key\">$value</string>"
                }
            })
        } else {
            val edit = created.getSharedPreferences(file, Context.MODE_PRIVATE).edit()
            values.forEach { (key, value) ->
                when (value) {
                    is Boolean -> edit.putBoolean(key, value)
                    is Long -> edit.putLong(key, value)
                    else -> edit.putString(key, value.toString())
                }
            }
            edit.commit()
        }
    }

    /** The manifest's providers, created as a device does before the app runs (Robolectric on their first use). */
    fun createProviders(app: Context = RuntimeEnvironment.getApplication()) {
        for (authority in listOf("belmevo-initialization", "androidx-startup"))
            app.contentResolver.acquireContentProviderClient("${app.packageName}.$authority")?.close()
        // androidx-startup runs an initializer once per sandbox: the new process's lifecycle watches this Application
        val owner = ProcessLifecycleOwner.get() as ProcessLifecycleOwner
        if (owner.lifecycle.currentState == Lifecycle.State.INITIALIZED)
            ProcessLifecycleOwner::class.java.getDeclaredMethod("attach\$lifecycle_process_release", Context::class.java)
                .apply { isAccessible = true }.invoke(owner, app)
    }

    /** The audio player's service, created when [bindServices] ran: the screens' binds reach its binder. */
    var renlatraPlayer: RenlatraPlayerService? = null
        private set

    /**
     * The app's bound services, as a device creates one when it is bound. On a device the main thread's Choreographer
     * exists before any service; it is made first here too (on the main thread, where the test runs): the player
     * service's ExoPlayer makes one on its own frame-release thread, and under Robolectric's paused looper the
     * Choreographers share one pending vsync that the first one made takes, so the main thread's frames never ran.
     */
    fun bindServices(app: Application = RuntimeEnvironment.getApplication()) {
        Choreographer.getInstance()
        val service = Robolectric.buildService(RenlatraPlayerService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RenlatraPlayerService::class.java),
            service.onBind(Intent(app, RenlatraPlayerService::class.java)))
        renlatraPlayer = service
    }

    /** The component the manifest's Application built (the one its injector's screen factories were made from). */
    fun component(app: Context = RuntimeEnvironment.getApplication()): AppComponent {
        val injector = (app as BaseDaggerApplication).androidInjector()
        val factories = DispatchingAndroidInjector::class.java.getDeclaredField("injectorFactories")
            .apply { isAccessible = true }.get(injector) as Map<*, *>
        return factories.values.asSequence().mapNotNull { provider ->
            provider!!.javaClass.declaredFields.firstOrNull { it.type == AppComponent::class.java }
                ?.apply { isAccessible = true }?.get(provider) as AppComponent?
        }.first()
    }
}
