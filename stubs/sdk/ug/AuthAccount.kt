// Stands in for the VK SDK's stored account (ug.AuthAccount, R8-renamed, not served): a user's token with its secret
// and lifetime, saved into and restored from a KeyValueStorage under the keys of [storageKeys], which KeyValueCleaner
// removes on logout.
package ug

import com.vk.dto.common.id.UserId
import network.KeyValueStorage

class AuthAccount(
    val expiresInSec: Int,
    val createdMs: Long,
    val userId: UserId,
    val accessToken: String,
    val secret: String?,
) {
    fun save(storage: KeyValueStorage) {
        storage.putString2(KEY_ACCESS_TOKEN, accessToken)
        storage.putStringOrRemove(KEY_SECRET, secret)
        storage.putString2(KEY_USER_ID, userId.value.toString())
        storage.putString2(KEY_EXPIRES_IN, expiresInSec.toString())
        storage.putString2(KEY_CREATED, createdMs.toString())
    }

    companion object {
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_SECRET = "secret"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_EXPIRES_IN = "expires_in"
        private const val KEY_CREATED = "created"

        /** Every key an account is saved under. */
        @JvmStatic
        val storageKeys: List<String> =
            listOf(KEY_ACCESS_TOKEN, KEY_SECRET, KEY_USER_ID, KEY_EXPIRES_IN, KEY_CREATED)

        /** The account saved in [storage], or null when none (or an incomplete one) is. */
        @JvmStatic
        fun restore(storage: KeyValueStorage): AuthAccount? {
            val token = storage.getString(KEY_ACCESS_TOKEN) ?: return null
            val userId = storage.getString(KEY_USER_ID)?.toLongOrNull() ?: return null
            return AuthAccount(
                storage.getString(KEY_EXPIRES_IN)?.toIntOrNull() ?: 0,
                storage.getString(KEY_CREATED)?.toLongOrNull() ?: 0L,
                UserId(userId),
                token,
                storage.getString(KEY_SECRET),
            )
        }
    }
}
