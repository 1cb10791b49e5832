/*
 * Suspending encryption of a string value under a caller-supplied key.
 */
package app.cydero.api

interface CydeRoCrypto {
    suspend fun encryptValue(value: String, key: String): String
}
