/*
 * Code-state view that reuses the base helpers to set the title and subtitles but never touches
 * the code field's hint. Whatever hint the field already has stays across state changes.
 */
package ui.verification

import android.view.View
import com.vk.auth.verification.base.CheckPresenterInfo
import com.vk.auth.verification.base.CodeState
import com.vk.core.extensions.k
import com.vk.core.extensions.v
import kz.belmevo.android.app.R

class CodeStateViewWithSubtitles(view: View, phoneMask: String, deviceName: String, presenterInfo: CheckPresenterInfo, confirmNumber: Boolean) : BaseCodeStateView(view, phoneMask, deviceName, presenterInfo, confirmNumber) {
    /**
     * The branches mirror the base dispatch in the same order. A state matching none leaves every
     * view unchanged, and the voice-call and check-access states keep the previous title.
     */
    override fun updateState(codeState: CodeState) {
        if (codeState is CodeState.SmsWait) {
            showSmsWait()
        } else if (codeState is CodeState.CallResetWithPhoneWait) {
            showCallResetWithPhone(codeState)
        } else if (codeState is CodeState.CallResetWait) {
            showCallResetDigits(codeState.a())
        } else if (codeState is CodeState.AppWait) {
            titleView.setText(titleRes)
            firstSubtitleView.setText(R.string.vk_auth_code_was_sent_by_app)
            secondSubtitleView.k()
        } else if (codeState is CodeState.PushWait) {
            showPushWait()
        } else if (codeState is CodeState.VoiceCallWait) {
            firstSubtitleView.setText(R.string.vk_auth_robot_will_call)
            secondSubtitleView.k()
        } else if (codeState is CodeState.EmailWait) {
            showEmailWait(codeState)
        } else if (codeState is CodeState.CheckAccess) {
            firstSubtitleView.setText(R.string.vk_auth_sms_was_sent_no_phone)
            secondSubtitleView.v()
        }
    }
}
