// Stands in for the VK kit's modal bottom sheet (com.vk.core.ui.bottomsheet.ModalBottomSheet, not served; its internal
// ModalController stays out): a material bottom sheet that shows the content view a subclass or a Builder gives it.
// The Builder keeps what the kit's sheets set (the content view, the params, the dismiss listener) and [Builder.show]
// puts the sheet on the context's activity. No toolbar is drawn, so [Params.hideToolbar] changes nothing.
package com.vk.core.ui.bottomsheet

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class ModalBottomSheet : BottomSheetDialogFragment() {
    private var customView: View? = null
    private var expanded = false
    private var onDismissAction: (() -> Unit)? = null

    /** The sheet's content; set before the dialog is made. */
    fun setCustomView(view: View) {
        customView = view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        customView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            dialog.setContentView(view)
        }
        if (expanded) {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissAction?.invoke()
    }

    class Params {
        var hideToolbar: Boolean = false
        var isExpanded: Boolean = false
    }

    open class Builder(val context: Context) {
        val params = Params()
        private var view: View? = null
        private var onDismiss: (() -> Unit)? = null

        fun setView(view: View): Builder = apply { this.view = view }

        fun setOnDismissListener(listener: () -> Unit): Builder = apply { onDismiss = listener }

        /** Shows the sheet on the context's activity under [tag] and returns it. */
        fun show(tag: String?): ModalBottomSheet {
            val sheet = ModalBottomSheet()
            view?.let { sheet.setCustomView(it) }
            sheet.expanded = params.isExpanded
            sheet.onDismissAction = onDismiss
            sheet.show(activityOf(context).supportFragmentManager, tag)
            return sheet
        }

        private fun activityOf(context: Context): FragmentActivity {
            var current: Context? = context
            while (current is ContextWrapper) {
                if (current is FragmentActivity) return current
                current = current.baseContext
            }
            throw IllegalStateException("A bottom sheet needs a FragmentActivity context, got $context")
        }
    }

    class DefaultBuilder(context: Context) : Builder(context)
}
