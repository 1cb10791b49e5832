// Stands in for the VK ID kit's silent-auth helpers (com.vk.jalsavel.JalsaVelInfoUtils, not served): only the app's
// secret key source ([a], R8 name) the tree's EncryptedAccountStorage encrypts the shared accounts' tokens with: the
// SHA-256 digest of the app's signing certificate (the kit's silent sign-in identifies apps by it), null when the
// package's signature cannot be read; and the account info of a silent token the server handed back ([createJalsaVelInfo],
// R8 name [d]: the token, its uuid and expiry; the user is not told, and the sign-in's own uuid is not kept).
package com.vk.jalsavel

import android.content.Context
import android.content.pm.PackageManager
import com.vk.dto.common.id.UserId
import java.security.MessageDigest

object JalsaVelInfoUtils {
    @JvmField
    val a = KeySource()

    fun createJalsaVelInfo(silentToken: String, silentTokenUuid: String, expireTime: Long, authUuid: String?): JalsaVelInfo =
        JalsaVelInfo(userId = UserId.DEFAULT, uuid = silentTokenUuid, token = silentToken, expireTime = expireTime)

    /** [createJalsaVelInfo] under its R8 name. */
    fun d(silentToken: String, silentTokenUuid: String, expireTime: Long, authUuid: String?): JalsaVelInfo =
        createJalsaVelInfo(silentToken, silentTokenUuid, expireTime, authUuid)

    class KeySource {
        /** The key bytes for [context]'s app, or null. */
        @Suppress("DEPRECATION")
        fun a(context: Context): ByteArray? = try {
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            info.signatures?.firstOrNull()?.toByteArray()?.let { MessageDigest.getInstance("SHA-256").digest(it) }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
