/*
 * Declares a suspending contract that loads and returns one string.
 */
package app.coroutines

interface StringLoader {
    suspend fun load(): String
}
