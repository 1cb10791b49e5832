/*
 * Fills a product card binding from a CartItemFull: image, name, parameter lines, per-unit price
 * or stock warning, total price with an optional pre-discount price, the pickup-only label, and up
 * to two badges. Subclasses supply the card binding and call bindItem. The badge adapter and
 * spacing decoration belong to the holder and are attached to a badge list through setupRecycler,
 * which should run before badges are submitted in bindItem.
 */
package ru.belmevo.ordering.presentation.cart.product

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import app.slider.FlexboxSpacingItemDecoration
import app.format.RuIntegerFormat
import kz.belmevo.android.app.R
import ordering.OrderingFeatureToggle
import app.phone.PriceFormatter
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.commonui.extensions.load
import ru.belmevo.ordering.data.model.CartItemDeliveryInfo
import ru.belmevo.ordering.data.model.CartItemFull
import ru.belmevo.ordering.data.model.CartItemParams
import app.databinding.ProductCardBinding
import ru.belmevo.ordering.presentation.cart.badge.BadgeAdapter
import ru.belmevo.ordering.presentation.cart.operations.CartItemBadgeListener
import app.theme.getColorFromAttr

abstract class BaseCartProductViewHolder(
    itemView: View,
    private val priceFormatter: PriceFormatter,
    private val badgeCartItemOperation: CartItemBadgeListener,
    val orderingFeatureToggle: OrderingFeatureToggle
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Subclasses provide the card views; every bind method here writes through this binding.
     */
    abstract val contentBinding: ProductCardBinding

    /**
     * Badge taps are forwarded to the listener given in the constructor.
     */
    val badgeAdapter = BadgeAdapter().apply {
        onItemClick = badgeCartItemOperation::onBadgeClick
    }
    /**
     * No horizontal spacing and vertical spacing taken from the sm_ui_badge_vertical_space
     * dimension.
     */
    private val spacingDecoration = FlexboxSpacingItemDecoration(
        0,
        itemView.resources.getDimensionPixelSize(R.dimen.sm_ui_badge_vertical_space)
    )
    
    open fun bindItem(item: CartItemFull) {
        with(contentBinding) {
            bindImage(item.image)

            name.text = item.name

            bindParams(item.params)

            val itemPrice: Price = item.itemPrice
            bindPrice(item.availableAmount, item.quantity, priceFormatter.formatPrice(itemPrice))

            with(priceFormatter) {
                bindTotalPrice(formatPrice(item.totalPrice), formatPrice(item.totalPriceWoDiscount))
            }

            val deliveryInfo: CartItemDeliveryInfo = item.deliveryInfo
            with(contentBinding) {
                textViewOnlyIntPickup.isVisible = deliveryInfo.onlyIntPickup

                // express delivery labels are always hidden here
                textViewExpressUnavailable.isVisible = false
                textViewExpressAvailable.isVisible = false
            }

            // At most the first two badges are shown; an empty list clears the badges.
            val badges = item.badges.take(2)
            badgeAdapter.submitList(badges)
        }
    }

    fun bindImage(image: String) {
        contentBinding.imageViewIcon.load(image, error = 2131231834)
    }

    /**
     * The two flags cannot both be true, because showing the unit price needs quantity at or below
     * availableAmount. With 5 available and quantity 3 the unit price shows in the additional
     * color. With 2 available and quantity 3 the available amount shows in the error color. With
     * quantity 1 the view is hidden.
     */
    fun bindPrice(availableAmount: Int, quantity: Int, itemPriceFormatted: String) {
        with(contentBinding) {
            val isLowStock = availableAmount < quantity
            val isShowItemPrice = quantity in 2..availableAmount
            textViewItemPrice.isVisible = isShowItemPrice || isLowStock

            val priceColorAttr = when {
                isLowStock -> R.attr.colorError
                else -> R.attr.smUiColorAdditional
            }
            val priceColor = root.context.getColorFromAttr(priceColorAttr)
            textViewItemPrice.setTextColor(priceColor)

            // Uses the cart_item_price_template string with the formatted unit price.
            if (isShowItemPrice) {
                textViewItemPrice.text = root.resources.getString(
                    R.string.cart_item_price_template,
                    itemPriceFormatted
                )
            }

            // Uses the cart_item_available_quantity_template string with availableAmount formatted
            // by RuIntegerFormat.
            if (isLowStock) {
                textViewItemPrice.text = root.resources.getString(
                    R.string.cart_item_available_quantity_template,
                    RuIntegerFormat.formatIntegerRu(availableAmount)
                )
            }
        }
    }

    fun bindParams(params: List<CartItemParams>) {
        with(contentBinding) {
            val isVisible = params.isNotEmpty()
            textViewParams.isVisible = isVisible
            if (isVisible) {
                // Each parameter becomes one "name: value" line, for example "Color: Red" then
                // "Size: M".
                textViewParams.text = params.joinToString("\n") { "${it.name}: ${it.value}" }
            }
        }
    }

    fun bindTotalPrice(totalPriceFormatted: String, totalPriceWoDiscountFormatted: String) {
        with(contentBinding) {
            mainPrice.text = totalPriceFormatted
            with(textViewSecondPrice) {
                // The formatted strings are compared, not the prices, so a discount too small to
                // change the formatted text shows no second price.
                val isThereDiscount = totalPriceFormatted != totalPriceWoDiscountFormatted
                isVisible = isThereDiscount
                if (isThereDiscount) text = totalPriceWoDiscountFormatted
            }
        }
    }

    /**
     * Makes this list a wrapping row of badges fed by the holder's badge adapter. Removing the
     * decoration before adding it keeps spacing from doubling when the same list is set up again.
     */
    fun RecyclerView.setupRecycler() {
        val layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        this.layoutManager = layoutManager
        badgeAdapter.submitList(emptyList())
        adapter = badgeAdapter
        removeItemDecoration(spacingDecoration)
        addItemDecoration(spacingDecoration)
        invalidateItemDecorations()
    }
}
