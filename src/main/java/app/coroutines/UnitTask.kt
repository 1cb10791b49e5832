/*
 * Declares a suspending task that runs for its effect and returns nothing.
 */
package app.coroutines

interface UnitTask {
    suspend fun run()
}
