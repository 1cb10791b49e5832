package app.product.detail

import android.content.DialogInterface

/**
 * A dialog's cancel button (CartFragmentSpecificationDialog's negative button): a tap cancels the
 * dialog. [id] tells which dialog's button it is; every one of them only cancels.
 */
class DialogCancelListener(val id: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
