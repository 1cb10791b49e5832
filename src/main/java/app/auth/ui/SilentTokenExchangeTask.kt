/*
 * Exchanges a silent token for an access token and turns the outcome into an AuthResult or an
 * exception. call first records a funnel event chosen by the token's source, then asks
 * JalsaVelHandler for the exchange. Any thrown error is folded into an ErrorResult, so both
 * failure paths end in the single throw below.
 */
package app.auth.ui

import android.content.Context
import app.auth.events.JalsaVelHandler
import com.vk.auth.api.models.AuthResult
import com.vk.auth.main.JalsaVelSource
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.dto.common.id.UserId
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.jalsavel.JalsaVelInfo
import com.vk.stat.sak.scheme.SchemeStatSak.TypeRegistrationItem.EventType
import com.vk.superapp.api.exceptions.AuthException
import com.vk.superapp.core.utils.VKCLogger
import java.util.concurrent.Callable
import kz.belmevo.android.app.R

class SilentTokenExchangeTask(
    private val authMetaInfo: VkAuthMetaInfo,
    private val user: JalsaVelInfo,
    private val silentTokenExchanger: JalsaVelHandler,
    private val appContext: Context,
) : Callable<AuthResult> {
    override fun call(): AuthResult {
        val jalsaVelResult =
            try {
                // A null source falls back to INTERNAL, which is tracked as
                // SILENT_TOKEN_PROVIDED_AUTHORIZATION, the same as any source not listed below.
                val silentTokenSource = authMetaInfo.d ?: JalsaVelSource.INTERNAL
                val eventType =
                    when (silentTokenSource) {
                        JalsaVelSource.FAST_LOGIN -> EventType.SILENT_TOKEN_PROVIDED_AUTHORIZATION
                        JalsaVelSource.REGISTRATION -> EventType.SILENT_TOKEN_PROVIDED_REGISTRATION
                        JalsaVelSource.SILENT_LOGIN -> EventType.FAST_SILENT_TOKEN_PROVIDED_AUTHORIZATION
                        else -> EventType.SILENT_TOKEN_PROVIDED_AUTHORIZATION
                    }
                // The silent token and its uuid are attached only while this event is tracked
                RegistrationFunnelsTracker.f = user.c
                RegistrationFunnelsTracker.g = user.b
                try {
                    RegistrationFunnelsTracker.a(eventType, null, 14)
                } finally {
                    // Cleared in finally, so the tracker's static fields are reset even if the
                    // tracking call throws.
                    RegistrationFunnelsTracker.f = null
                    RegistrationFunnelsTracker.g = null
                }
                silentTokenExchanger.exchangeSilentUserToken(user, silentTokenSource)
            } catch (ex: Throwable) {
                VKCLogger.c("Exception during silent-token exchange", ex)
                // Any Throwable here, including one from tracking, becomes an error result that
                // marks the token as already used.
                JalsaVelHandler.JalsaVelResult.ErrorResult(
                    message = appContext.getString(R.string.vk_auth_silent_token_exchange_error_dialog_description),
                    cause = ex,
                    silentTokenWasUsed = true
                )
            }
        return when (jalsaVelResult) {
            is JalsaVelHandler.JalsaVelResult.SuccessResult -> {
                val userId = jalsaVelResult.userId
                // A success with a non-positive id is still rejected. For example, userId 0 throws
                // with the message "Wrong user id (0)!".
                if (userId <= 0L) {
                    throw AuthException.ExchangeSilentTokenException("Wrong user id ($userId)!", null, true)
                }
                AuthResult(jalsaVelResult.accessToken, jalsaVelResult.secret, UserId(userId))
            }
            is JalsaVelHandler.JalsaVelResult.ErrorResult -> {
                // A null message from the handler is replaced by the localized error description.
                throw AuthException.ExchangeSilentTokenException(
                    jalsaVelResult.message ?: appContext.getString(R.string.vk_auth_silent_token_exchange_error_dialog_description),
                    jalsaVelResult.cause,
                    jalsaVelResult.silentTokenWasUsed,
                )
            }
        }
    }
}
