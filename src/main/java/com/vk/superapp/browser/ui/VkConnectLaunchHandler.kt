/*
 * If the app uses VK Connect and the view has a connect helper, shows the connect view and, when
 * analytics are available, tracks the launch-screen entry event. Otherwise it sets
 * waitLoadingFirstApi to false.
 */
package com.vk.superapp.browser.ui

import com.vk.core.extensions.show
import com.vk.superapp.api.dto.app.WebApiApplication

internal class VkConnectLaunchHandler(private val view: VkBrowserView) :
    Function1<WebApiApplication, Unit> {
    override fun invoke(app: WebApiApplication) {
        val helper = view.connectHelper
        if (app.hasVkConnect && helper != null) {
            helper.connectView.show()
            val analytics = helper.analyticsHolder.getAnalytics()
            analytics?.trackEvent("mini_app_vk_connect_launch_screen_enter")
        } else {
            view.waitLoadingFirstApi = false
        }
    }
}
