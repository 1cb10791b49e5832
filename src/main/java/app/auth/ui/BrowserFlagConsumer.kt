/*
 * Passes each accepted value to a stored action, with an integer kind choosing which browser or
 * auth class, if any, has a static field read first. The kind is fixed when the consumer is built,
 * so one instance always takes the same branch. The kinds that read no field behave like
 * FunctionConsumer, and so does any kind outside 0 to 27.
 */
package app.auth.ui

import com.vk.auth.verification.base.BaseCheckPresenter
import com.vk.core.utils.newtork.NetworkManager
import com.vk.search.restore.VkRestoreSearchFragment
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.internal.commands.VkUiKeepScreenOnCommand
import com.vk.superapp.browser.internal.ui.scopes.ScopesController
import com.vk.superapp.browser.internal.utils.analytics.VkAppsAnalytics
import com.vk.superapp.browser.ui.VkBrowserActivity
import com.vk.superapp.browser.ui.VkBrowserView
import function.ThrowingConsumer

/**
 * kind is not range-checked, so a negative or large value lands in the else branch instead of
 * failing.
 */
class BrowserFlagConsumer(
    private val kind: Int,
    private val action: (Any?) -> Unit
) : ThrowingConsumer<Any?> {

    /**
     * A failure in the class initialisation triggered by a field read, or any exception from
     * action, leaves accept unchanged.
     */
    override fun accept(value: Any?) {
        // Some cases read a static field of their owner first, which loads that class; the value always goes to the action.
        when (kind) {
            // Kinds 0 to 5 read no field and only forward.
            0 -> action(value)
            1 -> action(value)
            2 -> action(value)
            3 -> action(value)
            4 -> action(value)
            5 -> action(value)
            6 -> { BaseCheckPresenter.z; action(value) }
            7 -> { NetworkManager.a; action(value) }
            8 -> { VkRestoreSearchFragment.n; action(value) }
            9 -> { JsVkBrowserCoreBridge.y; action(value) }
            10 -> { com.vk.superapp.browser.internal.bridges.js.features.i_2.c; action(value) }
            11 -> action(value)
            12 -> action(value)
            13 -> action(value)
            14 -> { VkUiKeepScreenOnCommand.e; action(value) }
            15 -> action(value)
            16 -> action(value)
            17 -> { ScopesController.e; action(value) }
            18 -> action(value)
            19 -> { VkAppsAnalytics.i; action(value) }
            20 -> { VkBrowserActivity.d; action(value) }
            // Kinds 21 to 25 all read VkBrowserView.N, so they differ only by number; for example,
            // kind 23 reads N and then passes the value on.
            21 -> { VkBrowserView.N; action(value) }
            22 -> { VkBrowserView.N; action(value) }
            23 -> { VkBrowserView.N; action(value) }
            24 -> { VkBrowserView.N; action(value) }
            25 -> { VkBrowserView.N; action(value) }
            26 -> action(value)
            27 -> action(value)
            else -> action(value)
        }
    }
}
