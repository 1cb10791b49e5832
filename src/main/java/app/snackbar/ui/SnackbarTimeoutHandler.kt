/*
 * Handler callback that hides a snackbar record when its timeout message arrives. Messages with
 * what 0 are consumed; any other message returns false and is left to the handler itself.
 */
package app.snackbar.ui

import android.os.Handler
import android.os.Message
import com.vk.core.snackbar.VkSnackbar
import com.vk.core.snackbar.SnackbarManager as VkSnackbarManager

public class SnackbarTimeoutHandler : Handler.Callback {
    public override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 0) {
            val obj = msg.obj
            // Throws ClassCastException if a what-0 message carries anything other than a record.
            val record: VkSnackbarManager.SnackbarRecord = obj as VkSnackbarManager.SnackbarRecord
            // Only the shown or the queued record is hidden on timeout
            synchronized(VkSnackbarManager.LOCK, fun() {
                if (VkSnackbarManager.current == record) {
                    // A record that is neither current nor next is ignored, but the message is
                    // still consumed.
                    VkSnackbarManager.dismissRecord(record, VkSnackbar.HideReason.Timeout)
                } else if (VkSnackbarManager.next == record) {
                    VkSnackbarManager.dismissRecord(record, VkSnackbar.HideReason.Timeout)
                }
            })
            return true
        }
        return false
    }
}
