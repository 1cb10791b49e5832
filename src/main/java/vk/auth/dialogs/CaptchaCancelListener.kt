/*
 * Cancelling the captcha dialog clears VKCaptchaActivity.d, calls ConditionLock.signal() and then
 * closes the activity with RESULT_CANCELED.
 */
package vk.auth.dialogs

import android.app.Activity
import android.content.DialogInterface
import com.vk.api.sdk.ui.VKCaptchaActivity
import app.backoff.ConditionLock

class CaptchaCancelListener(val activity: VKCaptchaActivity) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        VKCaptchaActivity.d = null
        ConditionLock.signal()
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
