/*
 * Runnable whose action depends on kind. Kind 0 builds a dialog through the stack router, stores
 * it in a shared reference and shows it. Any other kind treats obj as a browser view and brings
 * its status and navigation bar config in line with the cached one.
 */
package app.browser.orders

import app.dialog.AppDialog
import app.navigation.RouterBridges
import browser.appcache.AppCacheDestroyer
import com.vk.superapp.browser.ui.VkBrowserView
import com.vk.superapp.browser.ui.router.StackSuperrappUiRouter
import kotlin.jvm.internal.Ref

class BrowserRunnable(val obj: Any?, val kind: Int) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                // For kind 0, obj must be an ObjectRef; the code holding the same ref can read the
                // shown dialog from element afterwards.
                val dialogRef = obj as Ref.ObjectRef<AppDialog>
                // Throws ClassCastException if the current router is not a StackSuperrappUiRouter.
                val dialog = (RouterBridges.superappUiRouter as StackSuperrappUiRouter<*>).f(false)
                dialogRef.element = dialog
                dialog.show()
            }


            else -> {
                val browserView: VkBrowserView = obj as VkBrowserView

                val statusNavBarController = browserView.d.Y()
                // c.getState() must return an AppCacheDestroyer, or the cast throws.
                val appCache2 = (browserView.c.getState() as AppCacheDestroyer).appCache
                val target = appCache2.statusNavBarConfig
                // When d.Y() returns null, the run ends without doing anything.
                if (statusNavBarController != null) {
                    // A deferred config, or no config in the cache, leads to h0 on d and then
                    // restoreConfig.
                    if (statusNavBarController.hasDeferredConfig() || target == null) {
                        browserView.d.h0()
                        statusNavBarController.restoreConfig()
                        return
                    }

                    // Reached only with nothing deferred and a cached config, so the cached one is
                    // applied.
                    if (!statusNavBarController.hasDeferredConfig() && target != null) {
                        statusNavBarController.applyConfig(target, true)
                        return
                    }

                    browserView.y(0)
                }
            }

        }
    }
}
