/*
 * Adapts a dialog's cancel callback to a Kotlin lambda, which gets the stored dialog instead of
 * the DialogInterface received.
 */
package app.dialog

import android.content.DialogInterface
import com.vk.superapp.core.ui.a_2

class DialogCancelListener(val listener: (dialog: a_2) -> Unit, val dialog: a_2) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        listener(this.dialog)
    }
}
