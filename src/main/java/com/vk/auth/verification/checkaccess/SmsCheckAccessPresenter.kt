/*
 * Presenter for the SMS access check. useCode sends the entered code to the superapp API's
 * checkAccess. On success it forwards the response to every AuthLib callback and asks the view to
 * finish, and common API errors go to HandleCommonErrorAction. accessToken and useSmsFactor come
 * from the fragment that creates it.
 */
package com.vk.auth.verification.checkaccess

import android.os.Bundle
import app.navigation8.SuperappBridges
import com.vk.auth.main.AuthLib
import com.vk.auth.verification.base.BaseCheckPresenter
import com.vk.auth.verification.base.CheckPresenterInfo
import com.vk.auth.verification.base.CodeState
import com.vk.superapp.api.dto.auth.InitPasswordCheckAccessFactor
import com.vk.superapp.core.utils.VKCLogger
import app.smscheck.CheckAccessPresenter
import app.smscheck.CheckSmsView

internal class SmsCheckAccessPresenter(
    sakExecutors: CodeState?,
    bundle: Bundle?,
    sid: String,
    info: CheckPresenterInfo,
    private val accessToken: String?,
    private val useSmsFactor: Boolean
) : BaseCheckPresenter<CheckSmsView>(sakExecutors, bundle, info), CheckAccessPresenter {

    override fun requestCodeResend(require: Boolean) {
        super.requestCodeResend(require)
        val api = SuperappBridges.superappApi
        // When useSmsFactor is true the factor is SMS_CODE, and otherwise no factor is chosen.
        val factor = if (useSmsFactor) InitPasswordCheckAccessFactor.SMS_CODE else null
        // No resend request is made here; this always ends in a NullPointerException.
        api.javaClass
        throw NullPointerException()
    }

    override fun useCode(code: String) {
        super.useCode(code)
        val presenterInfo = info
        VKCLogger.i("useCode, info=$presenterInfo")
        // Only a Validation info carries a sid, so any other kind of info sends the check with a
        // null sid.
        val sid = if (presenterInfo is CheckPresenterInfo.Validation) presenterInfo.sid else null
        addDisposable(
            subscribeAuth(
                SuperappBridges.superappApi.classic()
                    .checkAccess(
                        code = code,
                        sid = sid
                    ),
                { response ->
                    AuthLib.forEachCallback(ForwardResponseAction(response))
                    // This runs after the callbacks and makes the fragment mark itself finished,
                    // so its onDestroyView sends no close action.
                    view?.onFinishRequested()
                },
                HandleCommonErrorAction,
                null
            )
        )
    }
}
