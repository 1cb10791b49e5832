// Stands in for the VK kit's alert dialog (com.vk.core.dialogs.alert.base.VkBaseAlertDialog, not served): its Builder is
// AppCompat's alert builder with the R8-named members the kit's callers use: [a] the dialog's texts ([Params.f] the
// message), [f] a content view, [g] a dismiss listener (set by [setDismissListener]), [s]/[h]/[g] the positive, negative and neutral buttons, [n]
// builds and shows the dialog, [setCanCancel] whether back or a tap outside cancels it.
package com.vk.core.dialogs.alert.base

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

class VkBaseAlertDialog {

    open class Builder(context: Context) : AlertDialog.Builder(context) {
        @JvmField
        val a: Params = Params()

        @JvmField
        var f: View? = null

        @JvmField
        var g: DialogInterface.OnDismissListener? = null

        inner class Params {
            var f: CharSequence? = null
                set(value) {
                    field = value
                    setMessage(value)
                }
        }

        fun setCanCancel(cancelable: Boolean): Builder = apply { setCancelable(cancelable) }

        /** [listener] is told when the built dialog goes away (kept in [g]). */
        fun setDismissListener(listener: DialogInterface.OnDismissListener?): Builder = apply { g = listener }

        fun s(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder = apply { setPositiveButton(text, listener) }

        fun h(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder = apply { setNegativeButton(text, listener) }

        fun g(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder = apply { setNeutralButton(text, listener) }

        override fun create(): AlertDialog {
            f?.let { setView(it) }
            g?.let { setOnDismissListener(it) }
            return super.create()
        }

        fun n(): AlertDialog {
            val dialog = create()
            dialog.show()
            return dialog
        }
    }
}
