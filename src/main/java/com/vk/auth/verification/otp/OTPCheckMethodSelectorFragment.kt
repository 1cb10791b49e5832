/*
 * Shows the OTP code-entry screen: the presenter is built from the shared code state, saved state
 * and check arguments, with this fragment passed in as the target for callbacks. initViews
 * attaches the view and sets up click handling. It then sizes the code input once from the code
 * state's length.
 */
package com.vk.auth.verification.otp

import android.os.Bundle
import app.callbacks6.AuthPresenter
import app.click.ClickDelegate
import com.vk.auth.verification.base.BaseCheckFragment
import com.vk.core.extensions.hide
import com.vk.core.extensions.show
import ui.verification.CodeStateViewWithSubtitles
import verification.VerificationBaseView
import verification.VerificationContract

class OTPCheckMethodSelectorFragment : BaseCheckFragment(), VerificationBaseView {
    override fun createPresenter(savedState: Bundle?): AuthPresenter {
        return OTPCheckMethodSelectorPresenter(codeState, savedState, getCheckArgs(), getPresenterInfo(), OTPCheckMethodSelectorCallbacks(fragment = this))
    }

    override fun initViews() {
        (getPresenter() as VerificationContract).attachView(this)
        clickDelegate = ClickDelegate(container, clickListenerFactory)
        val codeViewDelegate = getCodeViewDelegate()
        // A missing code state gives length 0, which skips the input setup below.
        val watVar = codeState?.getCodeLength() ?: 0
        // The flag makes setup run once; a second initViews call with length 6 returns here
        // without touching the input again.
        if (codeViewDelegate.isCodeInitialized || watVar == 0) {
            return
        }
        codeViewDelegate.isCodeInitialized = true
        codeViewDelegate.firstSubtitleView.hide()
        codeViewDelegate.secondSubtitleView.hide()
        with(codeViewDelegate.codeEditText) {
            show()
            setDigitsNumber(watVar)
        }
    }

    /**
     * Builds a new CodeStateViewWithSubtitles on each call instead of updating the current one.
     */
    override fun setResendEnabled(flag: Boolean) { codeStateView = CodeStateViewWithSubtitles(root, phoneMask, deviceName, getPresenterInfo(), flag) }
}
