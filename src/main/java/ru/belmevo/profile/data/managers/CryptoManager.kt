/*
 * Turns profile JSON into Base64 ciphertext plus a Base64 IV, and back. encrypt and decrypt each
 * build a fresh cipher off the main thread and share one key through key(), which reads the stored
 * key or creates and saves it on first use. A stored pair must go back to decrypt unchanged: the
 * data together with its own IV.
 */
package ru.belmevo.profile.data.managers

import android.content.Context
import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Encrypts the stored profile with AES-GCM. The key is made once per install and kept in the
 * app's private preferences "profile_crypto". decrypt throws (AEADBadTagException, a
 * BadPaddingException) when data, iv and key do not belong together.
 */
class CryptoManager(private val context: Context) {

    class Encrypted(val data: String, val iv: String)

    suspend fun encrypt(plain: String): Encrypted = withContext(Dispatchers.Default) {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        /**
         * No IV is passed, so the cipher picks a new one on each call; it is read from cipher.iv
         * below and must be stored with the data.
         */
        cipher.init(Cipher.ENCRYPT_MODE, key())
        Encrypted(
            data = Base64.encodeToString(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP),
            iv = Base64.encodeToString(cipher.iv, Base64.NO_WRAP)
        )
    }

    suspend fun decrypt(data: String?, iv: String?): String = withContext(Dispatchers.Default) {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // 128 is the tag length in bits, the same as the default that encrypt gets when it passes
        // no parameters.
        cipher.init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(128, Base64.decode(iv.orEmpty(), Base64.NO_WRAP)))
        String(cipher.doFinal(Base64.decode(data.orEmpty(), Base64.NO_WRAP)), Charsets.UTF_8)
    }

    /**
     * Synchronized so that two first calls can't each generate and save a different key.
     */
    @Synchronized
    private fun key(): SecretKey {
        val prefs = context.getSharedPreferences("profile_crypto", Context.MODE_PRIVATE)
        val stored = prefs.getString("key", null)
        if (stored != null) return SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES")
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        prefs.edit().putString("key", Base64.encodeToString(key.encoded, Base64.NO_WRAP)).apply()
        return key
    }

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
    }
}
