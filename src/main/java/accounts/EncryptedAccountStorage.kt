/*
 * Stores account access tokens AES/GCM-encrypted and Base64-encoded, passing every other
 * AccountSource member straight to the delegate. getAccount encrypts a token before handing the
 * entry to the delegate, and getAccountList decrypts each stored entry back. Both directions use
 * the same key and nonce, so a token written by one is read back by the other.
 */
package accounts

import accounts.provider.AccountManagerData
import accounts.provider.AccountManagerWrapper
import accounts.provider.AccountSource
import android.accounts.Account
import android.util.Base64
import com.vk.jalsavel.JalsaVelInfoUtils
import com.vk.superapp.core.utils.WebLogger
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

internal class EncryptedAccountStorage(
    private val delegate: AccountManagerWrapper,
) : AccountSource by delegate {

    /**
     * At most 16 bytes of the key obtained at construction, reused for every encrypt and decrypt.
     */
    private val secretKey: ByteArray
    private companion object {
        private val fixedIv = "ecosystem.iv".toByteArray()
    }

    init {
        // A null key aborts construction, so no instance exists without one.
        val secretKey = JalsaVelInfoUtils.a.a(context)
            ?: throw IllegalStateException("Secret Key for account manager cannot be created")

        // take(16) gives an AES-128 key; a shorter key makes cipher.init fail inside the try
        // blocks below.
        this.secretKey = secretKey.take(16).toByteArray()
    }

    override fun getAccountList(): List<AccountManagerData> = try {
            delegate.accountList.mapNotNull { account ->
              try {
                val encryptedData = Base64.decode(account.accessToken, Base64.DEFAULT)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                val secretKeySpec = SecretKeySpec(secretKey, "AES")
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, GCMParameterSpec(128, fixedIv))
                val decryptedData = cipher.doFinal(encryptedData)
                val decryptedToken = String(decryptedData)
                account.copy(accessToken = decryptedToken)
              } catch (e: Exception) {
                WebLogger.d(e)
                null
              }
            }
        } catch (e: Exception) {
            // A failure outside the per-entry block, such as reading delegate.accountList, yields
            // an empty list instead of throwing.
            WebLogger.d(e)
            emptyList()
        }

    override fun getAccount(data: AccountManagerData): Account? {
        return try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(
                Cipher.ENCRYPT_MODE,
                SecretKeySpec(secretKey, "AES"),
                GCMParameterSpec(128, fixedIv)
            )
            val encryptedData = cipher.doFinal(data.accessToken.toByteArray())
            val base64Token = Base64.encodeToString(encryptedData, Base64.DEFAULT)
            val modifiedAccountData = data.copy(accessToken = base64Token)
            delegate.getAccount(modifiedAccountData)
        } catch (e: Exception) {
            // Exceptions from the cipher or the delegate are both logged and turned into null.
            WebLogger.d(e)
            null
        }
    }
}
