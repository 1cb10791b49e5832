/*
 * Reacts to a dialog being cancelled: kind 0 invokes target as a callback, and any other kind
 * tells the ScreenshotDialogHolder's campaign wrapper that its form was shown.
 */
package app.dialogs

import android.content.DialogInterface
import app.feedback.ui.ScreenshotDialogHolder

class CancelClickListener(
    val target: Any,
    val kind: Int
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        when (kind) {
            0 -> {
                val onDenyOrCancelAction = target as () -> Unit
                onDenyOrCancelAction.invoke()
            }
            else -> {
                val holder = target as ScreenshotDialogHolder
                holder.campaignDialogWrapper.onFormShown()
            }
        }
    }
}
