/*
 * Another kind-switched consumer in the same pattern, whose field reads touch auth classes such as
 * ChooseCountryFragment and VkClientAuthLib, plus browser shortcut, analytics and view classes.
 */
package app.auth.ui

import com.vk.auth.enterphone.choosecountry.ChooseCountryFragment
import com.vk.auth.main.VkClientAuthLib
import com.vk.superapp.browser.internal.ui.shortcats.ActionController
import com.vk.superapp.browser.internal.utils.analytics.VkAppsAnalytics
import com.vk.superapp.browser.ui.VkBrowserView
import function.ThrowingConsumer

/**
 * Both values are fixed for the life of the instance, and a kind that is out of range takes the
 * else branch.
 */
class SwitchConsumer(
    private val kind: Int,
    private val action: (Any?) -> Unit
) : ThrowingConsumer<Any?> {

    /**
     * Exceptions from the action, or from a class initialised by a field read, propagate out of
     * accept unchanged.
     */
    override fun accept(value: Any?) {
        // Some cases read a static field of their owner first, which loads that class; the value always goes to the action.
        when (kind) {
            // Kinds 1, 4, 5, 6, 17, 18 and 20 to 23 read a field first; the rest forward directly.
            0 -> action(value)
            1 -> { com.vk.auth.f_2.a; action(value) }
            2 -> action(value)
            3 -> action(value)
            4 -> { ChooseCountryFragment.i; action(value) }
            5 -> { VkClientAuthLib.a; action(value) }
            // This reads the same com.vk.auth.main.i_2 field as kind 5 of CheckFlagConsumer.
            6 -> { com.vk.auth.main.i_2.a; action(value) }
            7 -> action(value)
            8 -> action(value)
            9 -> action(value)
            10 -> action(value)
            11 -> action(value)
            12 -> action(value)
            13 -> action(value)
            14 -> action(value)
            15 -> action(value)
            16 -> action(value)
            17 -> { ActionController.m; action(value) }
            18 -> { VkAppsAnalytics.i; action(value) }
            19 -> action(value)
            20 -> { VkBrowserView.N; action(value) }
            21 -> { VkBrowserView.N; action(value) }
            22 -> { VkBrowserView.N; action(value) }
            23 -> { VkBrowserView.N; action(value) }
            24 -> action(value)
            25 -> action(value)
            else -> action(value)
        }
    }
}
