/*
 * Runs one of seven posted actions chosen by kind on the object in target. Kind 0 syncs app
 * locales: on API 33 and above, while the locales holder service is not enabled, it writes stored
 * locale tags if no locales are requested and then enables the service, and it sets
 * AppLocales.localesApplied on every path that does not throw. The other kinds dispatch a queued
 * callback, invoke a function with a result from VkClientAuthLib, call methods on a refresh layout
 * or an RTSP object, pass each file of an array to a Sentry utility, or run a visibility check for
 * a started fragment.
 */
package app.dispatch

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.Lifecycle
import app.callbacks.QueuedCallback
import app.storage.PreferenceStorage
import androidcompat.BuildVersions
import androidcompat.LocaleListImpl
import com.vk.auth.main.VkClientAuthLib
import com.vk.common.presentation.base.view.swiperefreshlayout.SwipeDrawableRefreshLayout
import java.io.File
import androidcompat.i_2
import visibility.RecyclerVisibilityTracker

/**
 * Any kind outside 0 to 5 takes the visibility-tracker branch.
 */
class SwitchRunnable(val target: Any?, val kind: Int) : Runnable {
    /**
     * Needs a Context target. Once the component is enabled the check fails, so later calls only
     * set the flag.
     */
    private fun syncLocales() {
        val context = this.target as Context
        if (Build.VERSION.SDK_INT >= 33) {
            val localeManagerComponent = ComponentName(
                context,
                "androidx.appcompat.app.AppLocalesMetadataHolderService",
            )
            val enabledSetting =
                context.packageManager.getComponentEnabledSetting(localeManagerComponent)
            if (enabledSetting != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                // The holder service is still disabled: apply the stored locales if none are requested, then enable it.
                var requestedLocales: i_2
                // On Android 13 and later the requested list comes from the locale service of the
                // first usable delegate, otherwise from AppLocales.requestedLocales; with neither,
                // i_2.b is used.
                if (BuildVersions.isAtLeastAndroid13()) {
                    var localeManager: Any? = null
                    // Null references and delegates without a context are skipped, so an empty or
                    // fully cleared set leaves localeManager null.
                    for (ref in AppLocales.activeDelegates) {
                        val delegate = ref.get()
                        // The delegate has been GC'ed, move on to the next one.
                        if (delegate == null) continue
                        val context1 = delegate.getContextForDelegate() ?: continue
                        localeManager = context1.getSystemService("locale")
                        break
                    }
                    if (localeManager != null) {
                        val localesList = AppLocales.LocaleManagerHelper.getLocaleList(localeManager)
                        requestedLocales = i_2(LocaleListImpl(localesList))
                    } else {
                        requestedLocales = i_2.b
                    }
                } else {
                    requestedLocales = AppLocales.requestedLocales ?: i_2.b
                }
                // Stored tags are written only when nothing is requested, so requested locales are
                // never overwritten here.
                if (requestedLocales.a.isEmpty()) {
                    val storedLocales = FragmentResults.getStoredLocaleTag(context)
                    val localeManager = context.getSystemService(Context.LOCALE_SERVICE)
                    if (localeManager != null) {
                        AppLocales.LocaleManagerHelper.setLocales(
                            localeManager,
                            AppLocales.LanguageTags.forLanguageTags(storedLocales),
                        )
                    }
                }
                // The component is enabled even when no tags were written; DONT_KILL_APP asks the
                // package manager not to stop the app for this change.
                context.packageManager.setComponentEnabledSetting(
                    localeManagerComponent, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP,
                )
            }
        }
        // Set below API 33 too, where nothing else runs.
        AppLocales.localesApplied = true
    }

    @Override
    override fun run() {
        val count = this.kind
        when (count) {
            0 -> syncLocales()

            1 -> (this.target as QueuedCallback).dispatch()

            2 -> com.google.android.exoplayer2.source.rtsp.f_2.z(
                this.target as com.google.android.exoplayer2.source.rtsp.f_2
            )

            3 -> {
                val activity = this.target as Function1<Any?, Any?>

                val storage = VkClientAuthLib.c().p
                val preferenceStorage = storage as? PreferenceStorage

                if (preferenceStorage != null) {
                    // This storage type always fails here.
                    throw NullPointerException()
                }

                val data = VkClientAuthLib.b()
                // The function runs only for a non-null result.
                if (data != null) {
                    activity.invoke(data)
                }
            }

            4 -> {
                val refreshLayout = this.target as SwipeDrawableRefreshLayout
                refreshLayout.h()
            }

            5 -> {
                val files = this.target as Array<File>?
                if (files != null) {
                    var i = 0
                    val n = files.size
                    while (i < n) {
                        val f = files[i]
                        io.sentry.util.b_2.a(f)
                        i++
                    }
                }
            }

            else -> {
                val key = this.target as RecyclerVisibilityTracker
                val fragment = key.fragmentLifecycleOwner.get()
                val state = fragment?.lifecycle?.currentState
                // A cleared reference, a missing lifecycle or a state below STARTED all give
                // false, so the recycler view is fetched only for a started fragment.
                var isAtLeast = state?.isAtLeast(Lifecycle.State.STARTED) == true
                if (isAtLeast) {
                    val rv = key.recyclerViewProvider()
                    key.visibilityChecker(rv)
                }
            }
        }
    }
}
