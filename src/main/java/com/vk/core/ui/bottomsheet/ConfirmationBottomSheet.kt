package com.vk.core.ui.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import kz.belmevo.android.app.R
import app.vk.sheets.CreateSubscriptionSheet
import app.theme.getColorFromAttr

/**
 * Bottom sheet with content and two buttons (positive and optionally negative)
 */
abstract class ConfirmationBottomSheet : ModalBottomSheet() {

    /**
     * Gets exactly one of onPositive, onNegative or onCancel2 per close path. Buttons dismiss the
     * sheet before notifying.
     */
    var callback: ConfirmationListener? = null

    /**
     * Assigned in onCreateDialog, and null before that or if the layout lacks the id.
     */
    var positiveButton: TextView? = null
    var negativeButton: TextView? = null

    interface ConfirmationListener {
        /**
         * Callback calls on positive button was clicked
         */
        fun onPositive()

        /**
         * Callback calls on negative button was clicked
         */
        fun onNegative()

        /**
         * Calls if dialog was closed by cancel event
         */
        fun onCancel2()
    }

    /**
     * Method to create custom view in the bottom sheet
     */
    abstract fun createContent(
            inflater: LayoutInflater,
            content: FrameLayout?
    ): View

    /**
     * Dialog text on positive button
     */
    abstract fun getPositiveText(): String

    /**
     * Dialog text on negative button (or cancel button)
     */
    open fun getCancelText(): String = getString(R.string.vk_bottomsheet_confirmation_cancel)

    /**
     * Should system show negative button
     */
    open fun hasNegativeButton(): Boolean = this@ConfirmationBottomSheet is CreateSubscriptionSheet

    /**
     * Whether the sheet uses the layout with vertical buttons
     */
    open fun useVerticalButtons(): Boolean = false

    /**
     * Final, so subclasses cannot drop the onCancel2 notification. A cancel reports only
     * onCancel2, never onNegative.
     */
    final override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback?.onCancel2()
    }

    /**
     * Final, so the layout, buttons and listeners are always set up here. Subclasses supply only
     * the content and the button texts.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent; the root is attached later through setCustomView.
        val root = inflater.inflate(
                if (useVerticalButtons()) {
                    R.layout.vk_bottom_sheet_confirmation_vertical_buttons
                } else {
                    R.layout.vk_bottom_sheet_confirmation
                },
                null,
                false
        )

        val content = root.findViewById<FrameLayout>(R.id.content)

        positiveButton = root.findViewById(R.id.positive_button)
        negativeButton = root.findViewById(R.id.negative_button)

        val buttonsContainer = root.findViewById<ViewGroup>(R.id.buttons_container)

        // The view returned by createContent is added here. content is passed only as a reference,
        // and a view that already has a parent would make addView throw.
        content.addView(createContent(inflater, content))

        positiveButton?.text = getPositiveText()
        // Without a negative button, the divider is hidden too, leaving only the positive button.
        if (!hasNegativeButton()) {
            negativeButton?.visibility = View.GONE
            root.findViewById<View>(R.id.buttons_divider).visibility = View.GONE
        } else {
            negativeButton?.text = getCancelText()
            negativeButton?.setTextColor(getColorFromAttr(R.attr.vk_button_secondary_foreground, root.context))
            negativeButton?.setOnClickListener {
                // Dismisses before notifying, so the callback runs while the sheet is already
                // closing.
                dismissAllowingStateLoss()
                callback?.onNegative()
            }
        }
        positiveButton?.setOnClickListener {
            dismissAllowingStateLoss()
            callback?.onPositive()
        }

        // The root is set before super.onCreateDialog is called.
        setCustomView(root)
        return super.onCreateDialog(savedInstanceState)
    }

    companion object {
        internal const val defaultFlag = 0
    }
}
