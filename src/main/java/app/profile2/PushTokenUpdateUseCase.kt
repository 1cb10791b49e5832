/*
 * Suspending update that receives the previous push token, which may be null.
 */
package app.profile2

interface PushTokenUpdateUseCase {
    data class Params(
        val oldPushToken: String?
    )

    suspend fun execute(params: Params)
}
