package app.feedback.ui

import android.content.DialogInterface
import xyz.dramenia.FeedbackDialog

/** A cancelled popup form (Back, its close button) tells the form's close listener. */
class DialogCancelListener(private val form: FeedbackDialog) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        form.dialogCloseListener.dismiss()
    }
}
