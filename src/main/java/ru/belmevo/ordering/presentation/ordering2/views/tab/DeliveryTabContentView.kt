/*
 * Shows one delivery option's title, description and icon, and turns a tap on the change button
 * into a cart-lines callback. The host calls setup with a listener before any click, then calls
 * bind for each item; pick-point and pickup banners get extra handling on top of the shared
 * fields.
 */
package ru.belmevo.ordering.presentation.ordering2.views.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.cart.listeners.CartLinesListener
import app.slider.setOnSafeClickListener
import delivery.ui.UiOrderingCartContent
import delivery.ui.UiOrderingInfoBanner
import ru.belmevo.commonui.extensions.load
import ru.belmevo.ordering.databinding.ViewDeliveryTabContentBinding

internal class DeliveryTabContentView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding = ViewDeliveryTabContentBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set only by setup, and read only when the button is clicked, so a click before setup throws
     * because the lateinit is still unset.
     */
    private lateinit var actionsListener: CartLinesListener

    fun setup(tabActions: CartLinesListener) {
        this.actionsListener = tabActions
    }

    fun bind(item: UiOrderingCartContent) {
        val content = item.content
        with(binding) {
            textViewName.text = content.title
            textViewDescription.text = content.description
            // The resource icon is always applied first; for a pick-point banner the next call
            // replaces it with one loaded by the pick point's id.
            loadIcon(content.iconRes)
            if (content is UiOrderingInfoBanner.PickPointInfoBanner) {
                loadIcon(content.iconRes, content.pickPointId)
            } else if (content is UiOrderingInfoBanner.PickupInfoBanner) {
                textViewAlert.isVisible = content.hasPickupHours
                if (content.hasPickupHours) {
                    textViewAlert.text = content.pickupAddress
                }
            }
            buttonChange.setOnSafeClickListener {
                actionsListener.onItemsAdded(content, item.cartItemIds)
            }
        }
    }

    private fun loadIcon(@DrawableRes iconRes: Int, pickPointId: String? = null) {
        // A null or whitespace-only id shows the drawable resource directly; any other id is
        // passed to load together with iconRes.
        if (pickPointId.isNullOrBlank()) {
            binding.imageViewIcon.setImageResource(iconRes)
        } else {
            binding.imageViewIcon.load(pickPointId, iconRes)
        }
    }
}
