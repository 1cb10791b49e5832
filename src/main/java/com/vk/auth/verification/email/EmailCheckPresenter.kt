/*
 * Presents an email code check on top of BaseCheckPresenter, keeping a mutable sid that later
 * requests read. Its private function objects serve as callbacks: they store a new sid, map a
 * failed confirm call either to a fresh email-wait state or to a failure, reset the state and then
 * call E0 and F0, pass confirm responses on to y0, and request a resend through x0. Every
 * email-wait state built here uses DEFAULT_VALUE. The G and G0 overrides each run the base version
 * and then throw.
 */
package com.vk.auth.verification.email

import android.content.Context
import android.os.Bundle
import vk.auth.ui.isRecoverableApiError
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.main.AuthLib
import com.vk.auth.screendata.VerificationScreenData
import com.vk.auth.verification.base.BaseCheckPresenter
import com.vk.auth.verification.base.CheckPresenterInfo
import com.vk.auth.verification.base.CodeState
import com.vk.superapp.api.dto.auth.VkAuthConfirmResponse
import app.error3.ApiErrorHandler
import app.navigation8.SuperappBridges
import result.Outcome
import app.verification2.CheckComponent
import app.verification2.CheckView

class EmailCheckPresenter(
    context: Context,
    state: CodeState?,
    bundle: Bundle?,
    var sid: String,
    info: CheckPresenterInfo
) : BaseCheckPresenter<CheckView>(state, bundle, info), CheckComponent {

    companion object {
        /**
         * Argument for every CodeState.EmailWait this presenter creates, so each wait state here
         * starts at 0.
         */
        private const val DEFAULT_VALUE = 0
    }

    override fun G(flag: Boolean) {
        super.G(flag)
        SuperappBridges.superappApi
        // This path always ends with a NullPointerException.
        throw NullPointerException()
    }

    override fun G0(code: String) {
        super.G0(code)
        SuperappBridges.superappApi
        // This path always ends with a NullPointerException.
        throw NullPointerException()
    }

    /**
     * After the base handling, c is set to the email screen data's a only when r is a
     * CheckPresenterInfo.SignUp whose a is VerificationScreenData.Email. In any other case c
     * becomes null. z then receives the response's g.
     */
    override fun y0(vkAuthConfirmResponse: VkAuthConfirmResponse) {
        super.y0(vkAuthConfirmResponse)

        val signUpInfo = r as? CheckPresenterInfo.SignUp
        AuthLib.c().a.c = ((signUpInfo?.a as? VerificationScreenData.Email)?.a)
        AuthLib.c().a.z = vkAuthConfirmResponse.g
    }

    private class SidUpdater(
        private val presenter: EmailCheckPresenter
    ) : Function1<String, Unit> {
        override fun invoke(p1: String) {
            presenter.sid = p1
        }
    }

    /**
     * The string argument is ignored, and the result is always a success holding EmailWait(0).
     */
    private object EmailWaitFallback : Function1<String, Outcome<CodeState>> {
        override fun invoke(p1: String): Outcome<CodeState> {
            return Outcome.success<CodeState>(CodeState.EmailWait(DEFAULT_VALUE))
        }
    }

    private class ConfirmErrorHandler(
        private val presenter: EmailCheckPresenter
    ) : Function1<Throwable, Outcome<CodeState>> {
        override fun invoke(p1: Throwable): Outcome<CodeState> {
            // A recoverable VKApiExecutionException while presenter.t.a is an EmailWait becomes
            // success(EmailWait(0)). The same exception in any other state, or any other
            // throwable, is returned unchanged as a failure.
            return if (p1 is VKApiExecutionException && p1.isRecoverableApiError() && presenter.t.a is CodeState.EmailWait) {
                Outcome.success<CodeState>(CodeState.EmailWait(DEFAULT_VALUE))
            } else {
                Outcome.failure<CodeState>(p1)
            }
        }
    }

    private class WaitStateReset(
        private val presenter: EmailCheckPresenter
    ) : Function1<Outcome<CodeState>, Unit> {
        override fun invoke(p1: Outcome<CodeState>) {
            // The incoming outcome is ignored. The state is replaced before E0 and then F0 run, so
            // both calls come after the reset.
            presenter.t = CodeState.EmailWait(DEFAULT_VALUE)
            presenter.E0()
            presenter.F0()
        }
    }

    private object CancelHandler : Function1<ApiErrorHandler, Unit> {
        override fun invoke(p1: ApiErrorHandler) {
            p1.showDefaultView()
        }
    }

    private class ConfirmResponseHandler(
        private val presenter: EmailCheckPresenter
    ) : Function1<VkAuthConfirmResponse, Unit> {
        override fun invoke(p1: VkAuthConfirmResponse) {
            presenter.y0(p1)
        }
    }

    private class ResendRequester(
        private val presenter: EmailCheckPresenter
    ) : Function1<ApiErrorHandler, Unit> {
        override fun invoke(p1: ApiErrorHandler) {
            // sid is read when the callback runs, so a value stored earlier by SidUpdater is the
            // one sent.
            presenter.x0(presenter.sid, p1)
        }
    }
}
