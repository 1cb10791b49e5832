// Stands in for the VK ID kit's screen router (com.vk.auth.main.AuthRouter, not in the tree, not served): only what the
// login/password screen asks of it. The kit's activity (DefaultAuthActivity) makes the router over itself when it
// starts; the screens it opens replace the current one in its content, and back returns to it.
package com.vk.auth.main

import androidx.fragment.app.FragmentActivity
import com.vk.auth.restore.RestoreReason
import com.vk.auth.vkui.VkAuthBrowserFragment

interface AuthRouter {
    fun openRestore(reason: RestoreReason)

    /** The router of the kit's activity [activity]. */
    class InActivity(private val activity: FragmentActivity) : AuthRouter {
        /** VK's restore page, in the kit's web page. */
        override fun openRestore(reason: RestoreReason) {
            val login = (reason as? RestoreReason.ForgetPassword)?.login
            val page = VkAuthBrowserFragment().apply { arguments = VkAuthBrowserFragment.createRestoreArgs(login, reason.navValue) }
            activity.supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, page)
                .addToBackStack(null)
                .commit()
        }
    }

    companion object {
        /** The router of the kit's activity on screen. */
        var current: AuthRouter? = null
    }
}
