/*
 * At construction, passes the application to Preference.c, then looks up Preference.b with the
 * preference name and host key below. It runs that result through decorate and sets
 * VkConfig.baseDomain from it.
 */
package vk.superapp.init

import android.app.Application
import api.VkApiManager
import com.vk.core.preference.Preference
import network.VkConfig
import ui.animation.decorate

class SuperAppCoreInitializer(context: Application) {
    init {
        VkApiManager()
        ArrayList<Any>()
        Preference.c(context)
        val customUrl = Preference.b(
            KEY_CORE_PREF_NAME,
            KEY_CORE_HOST,
            "",
        ).decorate()

        // A null result leaves VkConfig.baseDomain unchanged.
        if (customUrl !== null) {
            VkConfig.baseDomain = customUrl
        }
    }

    companion object {
        private const val KEY_CORE_PREF_NAME = "com.vk.superapp.core.host"
        private const val KEY_CORE_HOST = "vk_sak_core_host"
    }
}
