/*
 * Tells the handler's view that authentication has completed, passing no result.
 */
package com.vk.auth.ui.fastlogin

internal class JalsaVelCompletedAction(private val handler: VkJalsaVelHandler) : () -> Unit {

    override fun invoke() {
        with(handler) {
            view.onAuthCompleted()
        }
    }
}
