/*
 * Fills a verification screen's title, two subtitles and code-field hint according to which
 * CodeState the check is waiting in. View references are looked up once at construction, and the
 * title resource is fixed in init from the presenter info and the confirmNumber flag. updateState
 * dispatches on the state type to the show helpers. A subclass can reuse these helpers while
 * overriding the dispatch.
 */
package ui.verification

import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.vk.auth.verification.base.CheckPresenterInfo
import com.vk.auth.verification.base.CodeState
import com.vk.core.extensions.k
import com.vk.core.extensions.v
import kz.belmevo.android.app.R
import app.theme.getColorFromAttr

open class BaseCodeStateView(view: View, val phoneMask: String, val deviceName: String, presenterInfo: CheckPresenterInfo, confirmNumber: Boolean) {
    val titleView: TextView = view.findViewById(R.id.title)
    val firstSubtitleView: TextView = view.findViewById(R.id.first_subtitle)
    val secondSubtitleView: TextView = view.findViewById(R.id.second_subtitle)
    val codeEditText: TextView = view.findViewById(R.id.code_edit_text)
    val context: Context = view.context
    val resources: Resources = context.getResources()
    val titleRes: Int

    fun showSmsWait() {
        titleView.setText(titleRes)
        firstSubtitleView.setText(R.string.vk_auth_sms_was_sent)
        // Masked digits are shown as middle dots, e.g. "+7 *** 12" becomes "+7 ··· 12".
        val phone: CharSequence = phoneMask.replace('*', '\u00b7')
        secondSubtitleView.setText(phone)
        secondSubtitleView.v()
    }

    fun showCallResetDigits(digitsCount: Int) {
        titleView.setText(titleRes)
        // The count is formatted twice: into the plural phrase and then into the subtitle. The
        // phrase's first occurrence in the subtitle is then located so only that run gets the
        // primary text color. For example, a phrase found at index 20 with length 8 is colored
        // over 20 to 28. This relies on the phrase appearing verbatim in the subtitle.
        val digitsCountText = resources.getQuantityString(R.plurals.vk_auth_call_reset_title, digitsCount, digitsCount)
        val subtitle = resources.getString(R.string.vk_auth_robot_will_call_last_digits, digitsCountText)
        val subtitleSpannable = SpannableString(subtitle)
        val digitSpanStartPos = subtitle.indexOf(digitsCountText)
        val digitSpanEndPos = digitSpanStartPos + digitsCountText.length
        subtitleSpannable.setSpan(ForegroundColorSpan(getColorFromAttr(R.attr.vk_text_primary, context)), digitSpanStartPos, digitSpanEndPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        firstSubtitleView.setText(subtitleSpannable)
        secondSubtitleView.k()
    }

    /**
     * Unlike the other helpers, this one leaves the title as it was.
     */
    fun showCallResetWithPhone(codeState: CodeState.CallResetWithPhoneWait) {
        firstSubtitleView.setText(R.string.vk_auth_call_reset_subtitle_phone)
        secondSubtitleView.v()
        // Dashes become spaces and each X becomes a bullet, e.g. "+7 900-XX-XX" becomes "+7 900 ••
        // ••".
        val phone = codeState.g.replace('-', ' ').replace('X', '\u2022')
        secondSubtitleView.setText(phone)
    }

    fun showPushWait() {
        titleView.setText(titleRes)
        var subtitleSpan: SpannableString
        // A blank device name falls back to the generic push text with no span. Otherwise, the
        // name's first occurrence in the formatted text gets the primary color.
        if (!deviceName.isBlank()) {
            val subtitle = resources.getString(R.string.vk_auth_code_was_sent_by_push_to_device, deviceName)
            subtitleSpan = SpannableString(subtitle)
            val valueSpanStartPos = subtitle.indexOf(deviceName)
            val valueSpanEndPos = valueSpanStartPos + deviceName.length
            subtitleSpan.setSpan(ForegroundColorSpan(getColorFromAttr(R.attr.vk_text_primary, context)), valueSpanStartPos, valueSpanEndPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val subtitle = resources.getString(R.string.vk_auth_code_was_sent_by_push_to_unknown)
            subtitleSpan = SpannableString(subtitle)
        }
        firstSubtitleView.setText(subtitleSpan)
        secondSubtitleView.k()
    }

    fun showEmailWait(codeState: CodeState.EmailWait) {
        titleView.setText(titleRes)
        firstSubtitleView.setText(R.string.vk_auth_email_was_sent)
        // A null or blank value hides the second subtitle. Otherwise, stars in it are replaced
        // with bullets before display.
        if (!codeState.g.isNullOrBlank()) {
            secondSubtitleView.setText(codeState.g?.replace('*', '\u2022'))
            secondSubtitleView.v()
        } else secondSubtitleView.k()
    }

    /**
     * Each branch also sets the code-field hint. The call-reset-with-phone and voice-call states
     * clear the hint, and call-reset builds a plural hint from the same count it passes to the
     * subtitle. A state matching no branch leaves every view unchanged.
     */
    open fun updateState(codeState: CodeState) {
        if (codeState is CodeState.SmsWait) {
            showSmsWait()
            codeEditText.setHint(R.string.vk_auth_sms_code)
        } else if (codeState is CodeState.CallResetWithPhoneWait) {
            showCallResetWithPhone(codeState)
            codeEditText.hint = ""
        } else if (codeState is CodeState.CallResetWait) {
            showCallResetDigits(codeState.a())
            val digitsCount = codeState.a()
            val hint = resources.getQuantityString(R.plurals.vk_auth_call_reset_hint, digitsCount, digitsCount)
            codeEditText.hint = hint
        } else if (codeState is CodeState.AppWait) {
            titleView.setText(titleRes)
            firstSubtitleView.setText(R.string.vk_auth_code_was_sent_by_app)
            secondSubtitleView.k()
            codeEditText.setHint(R.string.vk_auth_code_by_app)
        } else if (codeState is CodeState.PushWait) {
            showPushWait()
            codeEditText.setHint(R.string.vk_auth_code_by_push)
        } else if (codeState is CodeState.VoiceCallWait) {
            // The voice-call and check-access branches never set the title, so the previous title
            // stays.
            firstSubtitleView.setText(R.string.vk_auth_robot_will_call)
            secondSubtitleView.k()
            codeEditText.hint = ""
        } else if (codeState is CodeState.EmailWait) {
            showEmailWait(codeState)
            codeEditText.setHint(R.string.vk_auth_code_by_email)
        } else if (codeState is CodeState.CheckAccess) {
            firstSubtitleView.setText(R.string.vk_auth_sms_was_sent_no_phone)
            secondSubtitleView.v()
            codeEditText.setHint(R.string.vk_auth_sms_code)
        }
    }

    init {
        // The confirm-number title is used only for sign-up with confirmNumber true. Every other
        // combination gets the confirm-enter title.
        titleRes = if (presenterInfo is CheckPresenterInfo.SignUp && confirmNumber) R.string.vk_auth_confirm_number else R.string.vk_auth_confirm_enter
    }
}
