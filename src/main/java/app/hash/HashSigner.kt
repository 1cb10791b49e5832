/*
 * Contract for signing a URL with a timestamp and optional salt; may throw InterruptedException.
 */
package app.hash

interface HashSigner {

    @Throws(InterruptedException::class)
    fun sign(url: String, timestamp: String, salt: String?): String?
}
