/*
 * Computes a text fingerprint of the app's own signing certificates from the package manager, and
 * returns an empty string when the package lookup or the SHA-1 algorithm is unavailable.
 */
package app.signature

import android.content.Context
import android.util.Base64

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import android.content.pm.PackageManager

object SignatureUtils {

    // Base64 SHA-1 digests of the app's signing certificates, joined by ':'
    @JvmStatic
    fun computeSignatureHash(ctx: Context): String {
        try {
            val packageInfo = ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES)
            val signatures = packageInfo.signatures
            val result = StringBuilder()
            val md = MessageDigest.getInstance("SHA1")
            for (signature in signatures) {
                md.update(signature.toByteArray())
                // digest() returns the hash and also resets md, so the single instance starts
                // fresh for each signature instead of accumulating.
                result.append(Base64.encodeToString(md.digest(), Base64.DEFAULT))
                result.append(":")
            }
            // Drops the trailing separator: two signatures A and B give A:B, and no signatures
            // leave the text empty.
            if (result.isNotEmpty()) result.setLength(result.length - 1)
            return result.toString()
        } catch (exception: PackageManager.NameNotFoundException) {
            return ""
        } catch (exception: NoSuchAlgorithmException) {
            return ""
        }
    }
}
