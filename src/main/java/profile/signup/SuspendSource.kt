/*
 * Contract for a suspending action with no input and no result, called as execute().
 */
package profile.signup

interface SuspendSource {

    suspend fun execute()
}
