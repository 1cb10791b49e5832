/*
 * Runs one of four actions as an RxJava Action, picking the branch from kind and casting data to
 * the type that branch expects; a data object of another type makes run throw ClassCastException.
 */
package app.auth.events

import android.content.Context
import com.vk.auth.ui.fastlogin.VkFastLoginPresenter
import com.vk.auth.ui.fastlogin.VkFastLoginView
import com.vk.auth.ui.fastloginbutton.VkFastLoginButton
import com.vk.auth.ui.fastloginbutton.VkFastLoginButtonJalsaVelCallback
import com.vk.core.preference.Preference
import com.vk.superapp.browser.internal.ui.shortcats.ActionController
import io.reactivex.rxjava3.functions.Action
import prefs.PreferenceStorage

internal class ActionRunnable(
    private val data: Any,
    private val kind: Int,
): Action {
    override fun run() {
        // 0, 1 and 2 select fixed branches; every other value, negatives included, falls to the
        // last branch and treats data as an ActionController.
        when (kind) {
            0 -> {
                data as com.vk.auth.main.g_2
                // No context is available here, so this fails with a NullPointerException
                val context: Context? = null
                Preference.c(context!!)
                Preference.g = PreferenceStorage.create(context)
                val previous = Preference.e(0L)
                Preference.g(
                    Preference.a("__VK_SUPERAPP_KIT__"),
                    Preference.Type.Boolean,
                    "__VK_SUPERAPP_KIT__",
                    "badAccessTokenRemoved",
                    null
                ).set(true)
                Preference.e(previous)
            }
            1 -> {
                ((data as VkFastLoginPresenter).b as VkFastLoginView).r(false)
            }
            2 -> {
                // Clears j on the object read from b before calling s2(false) on that object's a.
                val controller = (data as VkFastLoginButtonJalsaVelCallback).b as com.vk.auth.ui.fastloginbutton.a_2
                controller.j = false
                (controller.a as VkFastLoginButton).s2(false)
            }
            else -> (data as ActionController).g = null
        }
    }
}
