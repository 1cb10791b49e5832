/*
 * Builds and shows a bottom sheet that asks the user to confirm cancelling a game or mini-app
 * subscription. It fills in the next billing date, a description and an optional image from the
 * subscription, and both buttons only dismiss the sheet. The sheet's dismiss listener reports a
 * user-denied error for the subscription box method to the bridge and then completes the
 * listener's callback.
 */
package com.vk.superapp.browser.internal.ui.sheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import app.browser.orders.SubscriptionCancelListener
import app.navigation8.SuperappBridges
import dates.DateFormatter
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.ui.image.VKImageController
import com.vk.superapp.api.dto.app.GameSubscription
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import image.glide.GlideImageController
import kz.belmevo.android.app.R

class ConfirmSubscriptionCancelBottomSheet(
    private val context: Context,
    private val callback: SubscriptionCancelListener,
) {
    /**
     * Assigned when the sheet is shown; the button handlers read it at click time, so it is set by
     * then.
     */
    private var sheet: ModalBottomSheet? = null

    interface SubscriptionCancelCallback

    fun show(gameSubscription: GameSubscription) {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.vk_layout_cancel_subscription_bottom_sheet, null, false)

        val isGame = gameSubscription.isGame
        val closeBtn = rootView.findViewById<Button>(R.id.dismiss_button)
        val cancelBtn = rootView.findViewById<Button>(R.id.confirm_cancel_button)
        val dateTextView = rootView.findViewById<TextView>(R.id.date)
        val descriptionTextView = rootView.findViewById<TextView>(R.id.title)
        val imageContainer = rootView.findViewById<FrameLayout>(R.id.image)

        dateTextView.text = context.getString(
            R.string.vk_next_bill_will,
            DateFormatter.formatDate(context, gameSubscription.nextBillTime.toInt())
        )
        // The string resource depends on isGame, and both variants take the subscription title and
        // the app title as format arguments.
        descriptionTextView.text = context.getString(
            if (isGame) {
                R.string.vk_cancel_subscription_in_game
            } else {
                R.string.vk_cancel_subscription_in_miniapp
            },
            gameSubscription.title,
            gameSubscription.appTitle
        )

        val imageUrl = gameSubscription.photoUrl
        // A blank photo URL hides the image container entirely, so no empty frame is left.
        if (imageUrl.isBlank()) {
            imageContainer.visibility = View.GONE
        } else {
            SuperappBridges.superappImage
            val imageCtrl = GlideImageController(context)
            if (!imageUrl.isBlank()) {
                imageContainer.addView(imageCtrl.view)
                imageCtrl.loadUrl(imageUrl, VKImageController.ImageParams(14f))
            }
        }

        closeBtn.setOnClickListener {
            sheet?.dismiss()
        }
        // This button does nothing beyond dismissing the sheet; the result sent to the bridge
        // comes from the dismiss listener below.
        cancelBtn.setOnClickListener {
            sheet?.dismiss()
        }

        val builder = ModalBottomSheet.DefaultBuilder(context).setView(rootView)
        builder.params.hideToolbar = true
        sheet = builder
            .setOnDismissListener {
                // Sent whenever the dismiss listener runs, with no distinction between the two
                // buttons.
                callback.view.jsBridge.sendError(
                    JsApiMethodType.SHOW_SUBSCRIPTION_BOX,
                    VkAppsErrors.Client.USER_DENIED,
                    null
                )
                callback.callback.onComplete()
            }.show("")
    }
}
