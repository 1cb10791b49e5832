/*
 * Declares a suspending contract that produces a single string result.
 */
package app.coroutines

interface StringFetcher {
    suspend fun fetch(): String
}
