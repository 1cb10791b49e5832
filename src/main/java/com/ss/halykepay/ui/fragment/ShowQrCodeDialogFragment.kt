/*
 * Shows a dialog with a QR image encoded from a fixed text constant by textToImageEncode. A close
 * label cancels the dialog.
 */
package com.ss.halykepay.ui.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ss.halykepay.R
import android.widget.TextView
import android.widget.ImageView
import com.ss.halykepay.utils.textToImageEncode

class ShowQrCodeDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Building the dialog needs the host activity; when the fragment is detached, it throws
        // IllegalStateException instead.
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.layout_show_qr_code_dialog, null)
            builder.setView(view)

            // dialog is the Dialog created below; cancel dismisses it.
            view.findViewById<TextView>(R.id.closeButtonTextView).setOnClickListener { dialog?.cancel() }

            view.findViewById<ImageView>(R.id.image_qr_code).setImageBitmap(textToImageEncode(QR_CODE))

            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    companion object {
        /**
         * This is the text encoded into the image, and it is what a scanner reads.
         */
        private const val QR_CODE = "https://loans.example/myLoanApplications"
    }
}
