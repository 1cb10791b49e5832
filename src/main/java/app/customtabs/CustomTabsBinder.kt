/*
 * Looks up the default handler for plain http VIEW intents when a create event arrives. It then
 * checks whether that package exposes the Custom Tabs service. If it does, it binds to that
 * service through a ServiceUnbinder, which warms the browser up and unbinds right away. Every
 * other event is ignored. The context is held only weakly, so nothing happens once it has been
 * collected.
 */
package app.customtabs

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.util.Log
import java.lang.ref.WeakReference
import logging.Logger
import androidx.browser.customtabs.CustomTabsClient
import ui.events.EventHandler
import ui.events.FragmentEvent

/**
 * Binds to the Custom Tabs service of the default browser on the create event.
 */
class CustomTabsBinder(context: Context) : EventHandler {

    /**
     * Because this is a WeakReference, the binder never keeps the caller's context alive. If get()
     * returns null, the create event is a no-op.
     */
    private val contextRef = WeakReference(context)

    override fun handle(event: FragmentEvent) {
        when (event) {
            is FragmentEvent.OnCreateEvent -> {
                contextRef.get()?.run {
                    val pm: PackageManager = packageManager
                    // Get default VIEW intent handler.
                    val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
                    // Flags 0 ask for the single best match. A null result leaves no candidate, so
                    // the loop is skipped and the warning branch is reached.
                    val defaultViewHandlerInfo: ResolveInfo? =
                        pm.resolveActivity(activityIntent, 0)
                    var defaultViewHandlerPackageName: String? = null
                    if (defaultViewHandlerInfo != null) {
                        defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName
                    }
                    // Candidate packages: only the default VIEW handler.
                    val resolvedActivityList = mutableListOf<String?>().apply {
                        // The list holds at most one entry. It stays empty when there is no
                        // default handler.
                        defaultViewHandlerPackageName?.let(::add)
                    }
                    var packageNameToUse: String? = null
                    val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
                    // Iterate through all apps checking for services.
                    for (info in resolvedActivityList) {
                        // setPackage limits the service lookup to this one candidate, so
                        // resolveService only answers for that package.
                        serviceIntent.setPackage(info)
                        // Check if the info has the service we want.
                        if (pm.resolveService(serviceIntent, 0) != null) {
                            // Found the service, set as package to use and exit loop.
                            packageNameToUse = info
                            break
                        }
                    }
                    // Reached when there was no default handler or it has no Custom Tabs service.
                    // The warning is logged only on API 30 (R) and later.
                    if (packageNameToUse == null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            Log.w(
                                "CustomTabsClient",
                                "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName."
                            )
                        }
                    }
                    packageNameToUse?.let { packageName ->
                        val appContext = applicationContext
                        // The same application context both binds here and unbinds inside
                        // ServiceUnbinder. unbindService must be called on the context that made
                        // the binding.
                        val unbinder = ServiceUnbinder(appContext)
                        try {
                            CustomTabsClient.bindCustomTabsService(
                                appContext,
                                packageName,
                                unbinder
                            )
                        } catch (e: SecurityException) {
                            // A SecurityException from binding is logged and swallowed, so the
                            // create event still completes.
                            Logger.logException(e)
                        }
                    }
                }
            }
            else -> Unit
        }
    }
}
