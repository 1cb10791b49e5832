// Stands in for the VK ID kit's screen router (com.vk.auth.main.AuthRouter, not in the tree, not served): only what the
// login/password screen and the phone validation helper ask of it. The kit's activity (DefaultAuthActivity) makes the router over itself when it
// starts; the screens it opens replace the current one in its content, and back returns to it. The kit's code-check
// screens (by code, by libverify, the verification info) are not in the tree: the activity's router opens none.
package com.vk.auth.main

import androidx.fragment.app.FragmentActivity
import com.vk.auth.restore.RestoreReason
import com.vk.auth.screendata.LibverifyScreenData
import com.vk.auth.verification.base.CodeState
import com.vk.superapp.api.states.VkAuthState
import com.vk.auth.vkui.VkAuthBrowserFragment

interface AuthRouter {
    fun openRestore(reason: RestoreReason)

    fun openAuthVerification(
        initialCodeState: CodeState,
        authState: VkAuthState,
        maskedPhone: String,
        sid: String,
        extendedExceptionMessage: String,
        isCallReset: Boolean,
    )

    fun openLibverifyAuth(data: LibverifyScreenData.Auth)

    fun openVerificationInfo(
        userName: String?,
        maskedPhone: String,
        sid: String,
        allowPush: Boolean,
        codeState: CodeState,
        canSkip: Boolean,
    )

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

        override fun openAuthVerification(
            initialCodeState: CodeState,
            authState: VkAuthState,
            maskedPhone: String,
            sid: String,
            extendedExceptionMessage: String,
            isCallReset: Boolean,
        ) {}

        override fun openLibverifyAuth(data: LibverifyScreenData.Auth) {}

        override fun openVerificationInfo(
            userName: String?,
            maskedPhone: String,
            sid: String,
            allowPush: Boolean,
            codeState: CodeState,
            canSkip: Boolean,
        ) {}
    }

    companion object {
        /** The router of the kit's activity on screen. */
        var current: AuthRouter? = null
    }
}
