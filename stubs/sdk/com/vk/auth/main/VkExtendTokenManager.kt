// Stands in for the VK ID kit's token-extension manager (com.vk.auth.main.VkExtendTokenManager, not served): only the
// flag the tree's extension callbacks set back once an extension ended, which lets the next one start.
package com.vk.auth.main

object VkExtendTokenManager {
    @JvmStatic
    var isEnabled: Boolean = true
}
