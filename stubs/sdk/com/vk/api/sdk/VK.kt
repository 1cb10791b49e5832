// Stands in for the VK API SDK's entry object (com.vk.api.sdk.VK, com.vk:android-sdk-core, not served): under its R8
// name [c] what the SDK keeps of the signed-in user, null until the SDK is set up (the host never sets it up here);
// sign-out clears it.
package com.vk.api.sdk

object VK {
    @JvmField
    var c: UserStore? = null

    interface UserStore {
        fun clear()
    }
}
