package app.auth.events

import com.vk.auth.main.JalsaVelSource
import com.vk.jalsavel.JalsaVelInfo

interface JalsaVelHandler {
    fun authenticate(info: JalsaVelInfo, source: JalsaVelSource): JalsaVelResult

    sealed class JalsaVelResult {
        data class Error(
            val cause: Throwable?,
            val message: String?,
            val silentTokenWasUsed: Boolean
        ) : JalsaVelResult()

        /**
         * Both fields have defaults, so a success may carry a null token and a zero uid.
         */
        data class Success(val accessToken: String? = null, val uid: Long = 0) : JalsaVelResult()
    }
}
