// Stands in for the VK ID kit's refusal of the saved credentials on the fast-login screen (com.vk.auth.ui.fastlogin,
// not in the tree, not served): a singleton action that captures nothing, so refusing or cancelling the saved-login
// prompt leaves the screen as it is.
package com.vk.auth.ui.fastlogin

internal object DenyOrCancelAction : () -> Unit {
    override fun invoke() = Unit
}
