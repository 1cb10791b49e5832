package trainings2

import android.content.DialogInterface
import com.google.android.material.datepicker.MaterialDatePicker
import app.theme.hideKeyboard
import xyz.dramenia.FeedbackDialogController

/**
 * The kind decides how target is cast: 0 means a MaterialDatePicker, any other value means a
 * FeedbackDialogController.
 */
class DialogCancelHandler(
    val target: Any,
    val kind: Int,
) : DialogInterface.OnCancelListener {

    /**
     * A target that does not match its kind throws ClassCastException only when the dialog is
     * cancelled, not when this is built.
     */
    override fun onCancel(di: DialogInterface) {
        when (kind) {
            0 -> {
                val dialog = target as MaterialDatePicker<*>
                dialog.hideKeyboard()
            }
            else -> {
                val controller = target as FeedbackDialogController
                controller.dialogCloseListener.dismiss()
            }
        }
    }
}
