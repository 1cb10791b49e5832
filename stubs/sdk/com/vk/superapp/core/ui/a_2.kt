// Stands in for the VK super-app kit's progress dialog (com.vk.superapp.core.ui, R8 name a_2, not served): a dialog
// with a spinner and the message [messageRes]; [flags] is the R8 default-argument mask.
package com.vk.superapp.core.ui

import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.dialog.AppDialog
import progress.LoadingIndicator

class a_2(context: Context, messageRes: Int, cancelable: Boolean, flags: Int) : LoadingIndicator, AppDialog {
    private val dialog: AlertDialog

    init {
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            val padding = (24 * context.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(TextView(context).apply { setText(messageRes); setPadding(padding, 0, 0, 0) })
        }
        dialog = AlertDialog.Builder(context).setView(content).setCancelable(cancelable).create()
    }

    override fun show() = dialog.show()

    override fun dismiss() = dialog.dismiss()

    override fun showProgress() = show()

    override fun dismissNow() = dismiss()

    /** [listener] is told when the dialog goes away. */
    override fun setListener(listener: (dialog: AppDialog) -> Unit) {
        dialog.setOnDismissListener { listener(this) }
    }
}
