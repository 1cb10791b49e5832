/*
 * Builds a progress AlertDialog that can't be cancelled, from a layout, fills its message when one
 * is given, and shows or dismisses the dialog according to a Result2 state.
 */
package app.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.result.Result2
import kz.belmevo.android.app.R

class ProgressDialogHolder2(
    context: Context,
    message: String?,
) {

    val dialog: AlertDialog

    init {
        dialog = AlertDialog.Builder(context).apply {
            setView(R.layout.sm_arch_dialog_progress)

            val view = LayoutInflater.from(context)
                .inflate(R.layout.sm_arch_dialog_progress, null, false)
            val textViewMessage = view.findViewById<TextView>(R.id.textViewMessage)

            message?.let { textViewMessage.text = it }

            // This call replaces the layout resource set above, so the inflated copy that holds
            // the message is the one shown.
            setView(view)

            setCancelable(false)
        }.create()
    }

    fun <T> applyLoadState(loadableResult: Result2<T>) {
        // Loading shows the dialog, Failure or Success dismisses it, and any other state leaves it
        // unchanged.
        when (loadableResult) {
            is Result2.Loading -> dialog.show()
            is Result2.Failure,
            is Result2.Success -> dialog.dismiss()
            else -> Unit
        }
    }
}
