/*
 * Suspending push token operation whose token is optional and defaults to null.
 */
package app.profile2

interface PushTokenUseCase {
    data class Params(
        val pushToken: String? = null
    )

    suspend fun execute(params: Params)
}
