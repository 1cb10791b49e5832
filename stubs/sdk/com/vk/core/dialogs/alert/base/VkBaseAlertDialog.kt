// Stands in for the VK kit's alert dialog (com.vk.core.dialogs.alert.base.VkBaseAlertDialog, not served): its Builder
// over appcompat's, with the members the kit calls under their R8 names: the message in [Builder.a] ([Params.f]), the
// positive ([Builder.s]), negative ([Builder.h]) and neutral ([Builder.g]) buttons, the dismiss listener [Builder.g]
// and [Builder.n], which shows the alert.
package com.vk.core.dialogs.alert.base

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

object VkBaseAlertDialog {
    class Params {
        @JvmField
        var f: CharSequence? = null
    }

    class Builder(context: Context) : AlertDialog.Builder(context) {
        @JvmField
        val a = Params()

        @JvmField
        var g: DialogInterface.OnDismissListener? = null

        fun s(text: CharSequence, listener: DialogInterface.OnClickListener): Builder = apply { setPositiveButton(text, listener) }

        fun h(text: CharSequence, listener: DialogInterface.OnClickListener): Builder = apply { setNegativeButton(text, listener) }

        fun g(text: CharSequence, listener: DialogInterface.OnClickListener): Builder = apply { setNeutralButton(text, listener) }

        /** Shows the alert with the message and dismiss listener set so far. */
        fun n(): AlertDialog {
            setMessage(a.f)
            g?.let { setOnDismissListener(it) }
            return show()
        }
    }
}
