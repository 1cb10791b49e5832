/*
 * Handles the keyboard's send action for the captcha code field: it marks the sheet as submitted,
 * signals ConditionLock and cancels the dialog.
 */
package captcha.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import app.backoff.ConditionLock

class CaptchaEditorActionListener(val sheet: CaptchaBottomSheet) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Any other editor action returns false, which leaves it to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            val code = sheet.codeInput?.text.toString()
            // The flag is set before the signal so it can be read once the signal is handled.
            sheet.codeSubmitted = true
            ConditionLock.signal()
            sheet.dialog?.cancel()
            return true
        } else {
            return false
        }
    }

}
