/*
 * Applies fresh app data to the browser menu (title, favorite, notifications, share, report), then
 * syncs the Eruda debug console with the view's flag. When Eruda is enabled, JavaScript passed to
 * loadUrl adds eruda.js from the configured base domain once, guarded by the eruda_id element, and
 * initialises it with the light theme. When it is disabled, the script destroys any existing
 * instance. The show_console button becomes visible in the overlay whenever Eruda is on, and in
 * the root view only if the console flag is also set.
 */
package com.vk.superapp.browser.ui

import android.view.View
import com.vk.superapp.api.dto.app.WebApiApplication
import app.navigation8.SuperappBridges
import network.VkConfig
import kz.belmevo.android.app.R

internal class AppMenuUpdateHandler(private val view: VkBrowserView) : Function1<WebApiApplication, Unit> {
    override fun invoke(app: WebApiApplication) {
        view.menuController.setTitle(app.title)
        view.menuController.setFavorite(app.isFavorite)
        view.menuController.setNotifications(app.notificationsEnabled)
        view.menuController.setShare(app.shareEnabled)
        view.menuController.setReport(app.reportEnabled)

        if (view.isErudaEnabled()) {
            val baseUrl = VkConfig.baseDomain
            SuperappBridges.superappUi
            view.jsBrowserView.loadUrl("""
                if (!document.getElementById('eruda_id')) {
                    var script = document.createElement('script');
                    script.src = 'https://${baseUrl}/js/api/eruda.js';
                    script.type = 'text/javascript';
                    script.id = 'eruda_id';
                    script.defer = true;
                    script.onload = function() {
                        eruda.init({
                            defaults: {
                                theme: 'Light'
                            }
                        });
                    };
                    document.getElementsByTagName('body')[0].appendChild(script);
                }
            """.trimIndent())
        } else {
            // Checking for eruda_id first keeps eruda.destroy() from running on a page where the
            // script was never added.
            view.jsBrowserView.loadUrl("""
                if (document.getElementById('eruda_id')) {
                    eruda.destroy();
                }
            """.trimIndent())
        }

        if (view.consoleEnabled && view.isErudaEnabled()) {
            view.rootView?.let { it.findViewById<View>(R.id.show_console).visibility = View.VISIBLE }
        }
        if (view.isErudaEnabled()) {
            view.overlayView?.let { it.findViewById<View>(R.id.show_console).visibility = View.VISIBLE }
        }
    }
}
