// Stands in for the VK ID kit's fast-login screen contract (com.vk.auth.ui.fastlogin.VkFastLoginContract, not in the
// tree): the toolbar modes the screen's states carry.
package com.vk.auth.ui.fastlogin

object VkFastLoginContract {
    enum class ToolbarMode { VKC_LOGO }
}
