/*
 * Shows an order confirmation bottom sheet with a title, a description, an optional icon and an
 * optional auto-buy checkbox. show takes OrderParams, inflates the layout, binds the views and
 * wires the buttons. The buy button reports the checkbox state through the callback, and the
 * sheet's dismiss listener calls onDismiss.
 */
package com.vk.superapp.browser.internal.ui.sheet

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import app.navigation8.SuperappBridges
import com.vk.core.extensions.f as resolveColor
import com.vk.core.extensions.k as setGone
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.ui.image.VKImageController
import com.vk.superapp.api.dto.app.WebPhoto
import image.glide.GlideImageController
import kz.belmevo.android.app.R

public class VkOrderConfirmSheetDialog(
    private val context: Context,
    val callback: OrderConfirmCallback,
) {
    public data class OrderInfo(
        val name: String,
        val balance: Int,
        val price: Int,
        val icon: WebPhoto?,
    )

    public interface OrderConfirmCallback {
        /**
         * Receives null when the order has no auto-buy info, and otherwise the checkbox state at
         * the moment of buying.
         */
        public fun onAutoBuyChanged(isChecked: Boolean?)

        public fun onDismiss()
    }

    /**
     * A null or blank imageUrl hides the icon. A null autoBuy, or one with isCheckBoxVisible
     * false, hides the auto-buy row.
     */
    public data class OrderParams(
        val title: String,
        val description: String,
        val imageUrl: String?,
        val autoBuy: AutoBuyInfo?,
    )

    public data class AutoBuyInfo(
        val isCheckBoxVisible: Boolean,
        val isChecked: Boolean,
    )

    /**
     * Set at the end of show; the button handlers read it when they are clicked.
     */
    var sheet: ModalBottomSheet? = null

    public fun show(params: OrderParams) {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        val view: View = layoutInflater.inflate(R.layout.vk_order_box_confirm_dialog, null, false)
        val imageContainer: FrameLayout = view.findViewById(R.id.mini_app_icon)
        val title: TextView = view.findViewById(R.id.order_description)
        val description: TextView = view.findViewById(R.id.your_balance)
        val closeBtn: Button = view.findViewById(R.id.dismiss_button)
        val orderBtn: Button = view.findViewById(R.id.buy_button)
        val checkBox: AppCompatCheckBox = view.findViewById(R.id.auto_buy_checkbox)
        val descriptionContainer: View = view.findViewById(R.id.description_container)
        val autoBuyCheckContainer: View = view.findViewById(R.id.auto_buy_check_container)

        val autoBuy = params.autoBuy
        // The row is shown only when auto-buy info exists and asks for a visible checkbox.
        if (autoBuy != null && autoBuy.isCheckBoxVisible) {
            checkBox.isChecked = autoBuy.isChecked
            // Taps anywhere on the row are forwarded to the checkbox with callOnClick.
            autoBuyCheckContainer.setOnClickListener {
                checkBox.callOnClick()
            }
        } else {
            // change background if disabled
            val cardBackground = resolveColor(R.attr.vk_modal_card_background, context)
            // When the row is hidden, the description container uses the modal card colour as both
            // its background and its tint.
            descriptionContainer.setBackgroundColor(cardBackground)
            descriptionContainer.backgroundTintList = ColorStateList.valueOf(cardBackground)
            autoBuyCheckContainer.setGone()
        }

        SuperappBridges.superappImage
        val imageCtrl = GlideImageController(context)
        val iconImageUrl = params.imageUrl

        if (!iconImageUrl.isNullOrBlank()) {
            imageContainer.addView(imageCtrl.view)
            imageCtrl.loadUrl(iconImageUrl, VKImageController.ImageParams(14f))
        }

        title.text = params.title
        description.text = params.description

        closeBtn.setOnClickListener {
            sheet?.dismiss()
        }
        orderBtn.setOnClickListener {
            sheet?.dismiss()
            // With no auto-buy info this passes null; otherwise it passes the current checkbox
            // state, e.g. a visible, pre-checked box left alone gives true.
            callback.onAutoBuyChanged(autoBuy?.let { checkBox.isChecked })
        }

        // Visibility uses the same test as adding the image view, so the container shows only when
        // the icon view was added to it.
        val isVisible = !iconImageUrl.isNullOrBlank()
        imageContainer.setVisibility(if (isVisible) View.VISIBLE else View.GONE)

        val builder = ModalBottomSheet.DefaultBuilder(context).setView(view)
        builder.params.hideToolbar = true
        sheet = builder
            .setOnDismissListener {
                callback.onDismiss()
            }.show("")
    }
}
