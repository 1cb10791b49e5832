/*
 * Base fragment for the SMS access check: subclasses supply a token and an SMS-factor flag, which
 * createPresenter passes to a new SmsCheckAccessPresenter, and the fragment then attaches itself
 * as that presenter's view.
 */
package com.vk.auth.verification.checkaccess

import android.os.Bundle
import com.vk.auth.main.AuthLib
import com.vk.auth.verification.base.BaseCheckFragment
import app.smscheck.CheckAccessPresenter
import app.smscheck.CheckSmsView

internal abstract class BaseSmsCheckAccessFragment : BaseCheckFragment(), CheckSmsView {
    private var finished = false

    protected abstract val accessToken: String?

    protected abstract val useSmsFactor: Boolean

    override fun createPresenter(savedState: Bundle?) = SmsCheckAccessPresenter(sakExecutors, savedState, extractSid(), extractPresenterInfo(), accessToken, useSmsFactor)

    override fun attachToPresenter() = (requirePresenter() as CheckAccessPresenter).attachView(this)

    override fun onDestroyView() {
        // Callbacks get FinishListenerAction only when the view goes away before onFinishRequested
        // has run.
        if (!finished) {
            AuthLib.forEachCallback(FinishListenerAction)
        }
        super.onDestroyView()
    }

    override fun onFinishRequested() {
        finished = true
        activity?.finish()
    }

}
