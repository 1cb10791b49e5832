// Stands in for the VK ID kit's start argument of an external VK sign-in (com.vk.auth.oauth.vk.VkExternalAuthStartArgument,
// not served): how the sign-in is opened, in the VK provider app of the given package or on the web (at the given
// URL, if any), as the kit's external-auth delegate builds it.
package com.vk.auth.oauth.vk

sealed class VkExternalAuthStartArgument {
    class OpenProvider(val providerPackage: String) : VkExternalAuthStartArgument()

    class OpenWeb(val url: String?) : VkExternalAuthStartArgument()
}
