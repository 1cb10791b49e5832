/*
 * Cancelling the confirmation dialog sets VKConfirmationActivity.a to false and closes the
 * activity.
 */
package vk.auth.dialogs

import android.content.DialogInterface
import com.vk.api.sdk.ui.VKConfirmationActivity

class ConfirmationCancelListener(val activity: VKConfirmationActivity) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        VKConfirmationActivity.a = false
        activity.finish()
    }
}
