package app.auth.events

import com.vk.auth.main.JalsaVelSource
import com.vk.jalsavel.JalsaVelInfo

interface JalsaVelHandler {
    fun exchangeSilentUserToken(user: JalsaVelInfo, source: JalsaVelSource): JalsaVelResult

    sealed class JalsaVelResult {
        data class ErrorResult(
            val cause: Throwable?,
            val message: String?,
            val silentTokenWasUsed: Boolean
        ) : JalsaVelResult()

        /** The VK access token (with its secret, if any) and the VK user id the silent token was exchanged for. */
        data class SuccessResult(val accessToken: String, val secret: String? = null, val userId: Long = 0) : JalsaVelResult()
    }
}
