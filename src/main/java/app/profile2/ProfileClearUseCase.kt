/*
 * Suspending clear operation; calling it without params uses ignoreError set to true.
 */
package app.profile2

interface ProfileClearUseCase {
    data class Params(
        val ignoreError: Boolean = true
    )

    suspend fun execute(params: Params = Params())
}
