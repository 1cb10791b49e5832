// Stands in for the VK ID kit's silent-auth helpers (com.vk.jalsavel.JalsaVelInfoUtils, not served): only the app's
// secret key source ([a], R8 name) the tree's EncryptedAccountStorage encrypts the shared accounts' tokens with: the
// SHA-256 digest of the app's signing certificate (the kit's silent sign-in identifies apps by it), null when the
// package's signature cannot be read.
package com.vk.jalsavel

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest

object JalsaVelInfoUtils {
    @JvmField
    val a = KeySource()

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
