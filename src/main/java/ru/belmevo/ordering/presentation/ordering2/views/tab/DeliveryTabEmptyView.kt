/*
 * A flat card with one action button, shown for a delivery tab that has nothing to display. A tap
 * reports the bound tab and cart item ids through onPickupLinesUpdated, so setup must supply the
 * listener before the button is clicked.
 */
package ru.belmevo.ordering.presentation.ordering2.views.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import app.cart.listeners.CartLinesListener
import app.slider.setOnSafeClickListener
import delivery.ui.UiOrderingDeliveryTab
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.setMargins
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines
import ru.belmevo.ordering.databinding.ViewDeliveryTabEmptyBinding

internal class DeliveryTabEmptyView constructor(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    private val binding = ViewDeliveryTabEmptyBinding.inflate(LayoutInflater.from(context), this)
    private lateinit var actionsListener: CartLinesListener

    init {
        // One dimension value is used both as the first margin argument and as the right margin,
        // and elevation 0 keeps the card flat.
        val margin = resources.getDimensionPixelSize(R.dimen.sm_ui_margin_16)
        radius = resources.getDimension(R.dimen.ordering_map_corner)
        setMargins(margin, right = margin)
        cardElevation = 0f
    }

    fun setup(tabActions: CartLinesListener) {
        this.actionsListener = tabActions
    }

    fun bind(tab: UiOrderingDeliveryTab, emptyStateButtonText: String, cartItemIds: List<CartItemIdWithLines>) {
        binding.buttonAction.setText(emptyStateButtonText)
        // The lambda captures the tab and ids from this bind call, while the listener field is
        // read only when the click happens.
        binding.buttonAction.setOnSafeClickListener {
            actionsListener.onPickupLinesUpdated(tab, cartItemIds)
        }
    }
}
