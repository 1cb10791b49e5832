/*
 * Defines an auth bridge whose default methods read the current session from VkClientAuthLib and
 * sign out through it; getAuthData and logout both call getAuth.
 */
package app.navigation8

import network.VKApiCredentials as AuthData
import com.vk.auth.main.VkClientAuthLib
import com.vk.dto.common.id.UserId
import com.vk.superapp.bridges.LogoutReason
import com.vk.superapp.core.utils.WebLogger

interface VkConnectAuthBridge {

    fun getAuth(): AuthData {
        WebLogger.a("DefaultVkConnectAuthBridge.getAuth was called.")
        val account = VkClientAuthLib.syncAuthData()
        // With no stored session, the result is empty credentials: zero expiry and creation time,
        // the default user id, an empty token and no secret.
        return if (account == null) {
            AuthData(0, 0L, UserId.DEFAULT, "", null)
        } else {
            AuthData(account.expiresInSec, account.createdMs, account.userId, account.accessToken, account.secret)
        }
    }

    /** The account's credentials, as the kit's ads delegate asks for them. */
    fun getAuthData(): AuthData = getAuth()

    fun logout(reason: LogoutReason) {
        getAuth()
        VkClientAuthLib.logout(reason)
    }
}
