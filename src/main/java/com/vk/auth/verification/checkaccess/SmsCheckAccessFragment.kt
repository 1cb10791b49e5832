/*
 * Standalone SMS access-check fragment that builds its presenter with no access token and the SMS
 * factor turned off, then attaches itself as that presenter's view.
 */
package com.vk.auth.verification.checkaccess

import android.os.Bundle
import com.vk.auth.main.AuthLib
import com.vk.auth.verification.base.BaseCheckFragment
import app.smscheck.CheckAccessPresenter
import app.smscheck.CheckSmsView

internal class SmsCheckAccessFragment : BaseCheckFragment(), CheckSmsView {
    private var finished = false

    override fun createPresenter(savedState: Bundle?) = SmsCheckAccessPresenter(sakExecutors, savedState, extractSid(), extractPresenterInfo(), null, false)

    override fun attachToPresenter() = (requirePresenter() as CheckAccessPresenter).attachView(this)

    override fun onDestroyView() {
        // Unless onFinishRequested has already set finished, every AuthLib callback gets
        // CloseAuthAction before the view is torn down.
        if (!finished) {
            AuthLib.forEachCallback(CloseAuthAction)
        }
        super.onDestroyView()
    }

    override fun onFinishRequested() {
        finished = true
        activity?.finish()
    }

}
