/*
 * Logs the given user out as an RxJava Action: it removes that user's account, then resets the API
 * credentials and the profile info.
 */
package app.auth.events

import ug.AuthAccount
import authlib.AccountStore
import com.vk.api.sdk.VK
import com.vk.auth.main.VkClientAuthLib
import com.vk.dto.common.id.UserId
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.bridges.LogoutReason
import io.reactivex.rxjava3.functions.Action
import network.VKApiCredentials

internal class LogoutRunnable(
    private val reason: LogoutReason,
    private val userData: AuthAccount?
): Action {
    override fun run() {
        // A null userData falls back to UserId.DEFAULT as the account to remove.
        val oldUserId = userData?.userId ?: UserId.DEFAULT
        VkClientAuthLib.d()
        VK.c?.clear()
        VkClientAuthLib.e().r()?.removeAccount(oldUserId)

        // Any Throwable here is swallowed; if setting the credentials throws, profileInfo is left
        // as it was.
        try {
            SuperappApiCore.d().e(listOf(VKApiCredentials(0, 0L, UserId.DEFAULT, "", null)))
            (VkClientAuthLib.f() as AccountStore).profileInfo = null
        } catch (e: Throwable) {
            // Supress
        }
        VkClientAuthLib.e()
    }
}
