package app.cydero.api

/**
 * Unlike CydeRoCrypto, no key is passed; implementations choose it.
 */
interface CydeRoDecryptor {
    suspend fun decryptValue(value: String): String
}
