/*
 * Runs the given callback whenever the dialog is cancelled, ignoring the dialog itself.
 */
package app.dialogs

import android.content.DialogInterface

class DismissCancelListener(
    val onDenyOrCancelAction: () -> Unit
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        onDenyOrCancelAction()
    }
}
