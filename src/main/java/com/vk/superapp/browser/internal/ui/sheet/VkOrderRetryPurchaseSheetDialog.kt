/*
 * Shows a bottom sheet that lets the user retry a purchase or keep playing. Each button and the
 * dismiss listener read the stored listener: retry invokes its callback, while "continue playing"
 * reports USER_DENIED for the listener's type through the view's JS bridge. The sheet reference is
 * set by show() and used by the button handlers to dismiss it.
 */
package com.vk.superapp.browser.internal.ui.sheet

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.superapp.core.errors.VkAppsErrors
import kz.belmevo.android.app.R
import app.browser.orders.RetryPurchaseListener

class VkOrderRetryPurchaseSheetDialog(
    val context: Context,
    callback: RetryPurchaseListener
) {
    /**
     * The casts back to RetryPurchaseListener in the handlers always succeed, because the
     * constructor accepts only that type.
     */
    val callback: PurchaseCallback = callback

    /**
     * This stays null until show() assigns it, so the handlers dismiss through a safe call.
     */
    var sheet: ModalBottomSheet? = null

    fun show() {
        val rootView = LayoutInflater.from(context).inflate(R.layout.vk_order_retry_purchase_dialog, null, false)
        rootView.findViewById<Button>(R.id.continue_playing_button).setOnClickListener {
            val listener = callback as RetryPurchaseListener
            listener.view.jsBridge.sendError(listener.type, VkAppsErrors.Client.USER_DENIED, null)
            sheet?.dismiss()
        }
        rootView.findViewById<Button>(R.id.retry_button).setOnClickListener {
            (callback as RetryPurchaseListener).callback.invoke()
            sheet?.dismiss()
        }
        // The sheet is built with the inflated view and no toolbar, and the "retry_purchase" tag
        // is passed to show().
        val builder = ModalBottomSheet.DefaultBuilder(context).setView(rootView)
        builder.params.hideToolbar = true
        sheet = builder
            .setOnDismissListener {
                // Closing the sheet without retrying is reported as a user refusal
                val listener = callback as RetryPurchaseListener
                listener.view.jsBridge.sendError(listener.type, VkAppsErrors.Client.USER_DENIED, null)
            }
            .show("retry_purchase")
    }

    interface PurchaseCallback

}
