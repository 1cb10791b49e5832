// Stands in for the VK ID kit's presenter of an external OAuth service's sign-in (com.vk.auth.oauth.VkOAuthServicePresenter,
// not served): what the tree's OAuth strategy callbacks hand it, the code a service returned (with the device id it
// was asked for, if any) or the service's error text. Only the type: the kit's OAuth screen is not in the tree, and no
// presenter is made here.
package com.vk.auth.oauth

abstract class VkOAuthServicePresenter {
    abstract fun onOAuthCodeReceived(code: String, deviceId: String?)

    abstract fun onOAuthError(errorText: String)
}
