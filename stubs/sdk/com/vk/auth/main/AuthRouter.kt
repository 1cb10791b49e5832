// Stands in for the VK ID kit's screen router (com.vk.auth.main.AuthRouter, not in the tree, not served): only what the
// login/password screen asks of it. The kit's own restore flow is not here: the restore opens VK's restore page in
// the browser.
package com.vk.auth.main

import android.content.Intent
import android.net.Uri
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.restore.RestoreReason
import network.VkConfig

interface AuthRouter {
    fun openRestore(reason: RestoreReason)

    object Browser : AuthRouter {
        override fun openRestore(reason: RestoreReason) {
            val uri = Uri.parse("https://id." + VkConfig.baseDomain + "/restore/")
            AuthLibBridge.getContext().startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
