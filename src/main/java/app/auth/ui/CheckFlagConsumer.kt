/*
 * Uses the same forwarding scheme with its own numbering, where the kind decides whether an auth,
 * network, browser-feature or scopes class field is read before the value reaches the action.
 */
package app.auth.ui

import com.vk.core.utils.newtork.NetworkManager
import com.vk.superapp.browser.internal.ui.scopes.ScopesController
import function.ThrowingConsumer

class CheckFlagConsumer(
    private val kind: Int,
    private val action: (Any?) -> Unit
) : ThrowingConsumer<Any?> {

    override fun accept(value: Any?) {
        // Some cases read a static field of their owner first, which loads that class; the value always goes to the action.
        when (kind) {
            // Only kinds 5, 11, 14 and 21 read a field; every other kind, including negatives and
            // 26 or above, just forwards.
            0 -> action(value)
            1 -> action(value)
            2 -> action(value)
            3 -> action(value)
            4 -> action(value)
            5 -> { com.vk.auth.main.i_2.a; action(value) }
            6 -> action(value)
            7 -> action(value)
            8 -> action(value)
            9 -> action(value)
            10 -> action(value)
            // This is the NetworkManager field that BrowserFlagConsumer reads for kind 7, so the
            // kind numbers mean different things in each class.
            11 -> { NetworkManager.a; action(value) }
            12 -> action(value)
            13 -> action(value)
            14 -> { com.vk.superapp.browser.internal.bridges.js.features.i_2.c; action(value) }
            15 -> action(value)
            16 -> action(value)
            17 -> action(value)
            18 -> action(value)
            19 -> action(value)
            20 -> action(value)
            21 -> { ScopesController.e; action(value) }
            22 -> action(value)
            23 -> action(value)
            24 -> action(value)
            25 -> action(value)
            else -> action(value)
        }
    }
}
