package com.vk.core.ui.bottomsheet.internal

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * The modal sheet's button listener: the positive, negative and "more" buttons run their action
 * with their DialogInterface button constant and close [dialog] when the controller says so. The
 * tag of the positive and negative buttons must still hold their constant (setupButtons sets it).
 */
class ModalButtonClickListener(
    private val controller: ModalController,
    private val dialog: DialogFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (v) {
            controller.btnPositive -> if (controller.btnPositive.tag == DialogInterface.BUTTON_POSITIVE) {
                controller.positiveAction?.onClick(DialogInterface.BUTTON_POSITIVE)
                // dismiss() throws once the fragment state is saved, so the positive button
                // closes the sheet allowing state loss.
                if (controller.dismissOnButtonClick) dialog.dismissAllowingStateLoss()
            }
            controller.btnNegative -> if (controller.btnNegative.tag == DialogInterface.BUTTON_NEGATIVE) {
                controller.negativeAction?.onClick(DialogInterface.BUTTON_NEGATIVE)
                if (controller.dismissOnButtonClick) dialog.dismissAllowingStateLoss()
            }
            controller.btnMore -> {
                controller.moreAction?.onClick(DialogInterface.BUTTON_NEUTRAL)
                if (controller.dismissOnButtonClick) dialog.dismissAllowingStateLoss()
            }
        }
    }
}
