package captcha.ui

import android.view.View

import app.backoff.ConditionLock

/**
 * The captcha sheet's send button (the sheet's branch of the app-wide merged click dispatcher
 * com.ss.halykepay.ui.fragment.DispatchingClickListener, whose other branches stay out): the same steps as the
 * keyboard's send action (CaptchaEditorActionListener).
 */
class SubmitClickListener(val sheet: CaptchaBottomSheet) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The flag is set before signalling, so whatever the signal wakes already sees
        // codeSubmitted as true; the dialog is cancelled only after that.
        sheet.codeInput?.text.toString()
        sheet.codeSubmitted = true
        ConditionLock.signal()
        sheet.dialog?.cancel()
    }
}
