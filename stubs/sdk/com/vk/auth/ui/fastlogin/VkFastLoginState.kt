// Stands in for the VK ID kit's fast-login screen state (com.vk.auth.ui.fastlogin.VkFastLoginState, not served): the
// state the kit's fast-login presenter shows. Its kinds are the kit's subclasses, with only the members the tree's
// fast-login callbacks read: the login field's phone, and the accounts offered by key with the chosen one's key.
package com.vk.auth.ui.fastlogin

import com.vk.auth.utils.VkAuthPhone

sealed class VkFastLoginState {

    /** The user types a login; [phone] is the phone in the field. */
    class EnterLogin(val phone: VkAuthPhone) : VkFastLoginState()

    /** The accounts to pick from, by key, and the key of the chosen one. */
    class LoadedUsers(
        val usersByKey: Map<String, VkFastLoginNoNeedDataUserInfo>,
        val selectedKey: String?,
    ) : VkFastLoginState()
}
