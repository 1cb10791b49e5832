// Stands in for the VK ID kit's fast-login screen state (com.vk.auth.ui.fastlogin.VkFastLoginState, not served): the
// state the kit's fast-login presenter shows. Its kinds are the kit's subclasses; none is reached from the tree's
// built code yet.
package com.vk.auth.ui.fastlogin

sealed class VkFastLoginState
