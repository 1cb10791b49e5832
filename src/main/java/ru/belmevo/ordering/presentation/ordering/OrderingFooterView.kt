/*
 * Card footer that shows a price title and a product-count subtitle above an order button, and
 * forwards button clicks to a replaceable callback. The two render overloads fill the same two
 * text views: one formats cart totals itself, the other takes strings that are already prepared.
 */
package ru.belmevo.ordering.presentation.ordering

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import app.databinding.ButtonTextItemBinding
import app.ordering.cart2.CartFull
import app.phone.PriceFormatter
import delivery.ui.UiOrderingFooterTotals
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.doOnNextGlobalLayout

class OrderingFooterView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {

    private val binding = ButtonTextItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Defaults to a no-op, so a click before a caller assigns it does nothing. The listener set in
     * init reads this property on every click, so reassigning it takes effect at once.
     */
    var onMakeOrderClick: () -> Unit = {}

    init {
        minimumHeight = resources.getDimensionPixelOffset(R.dimen.ordering_footer_view_min_height)
        cardElevation = resources.getDimensionPixelOffset(R.dimen.ordering_footer_view_elevation).toFloat()
        binding.button.setOnClickListener { onMakeOrderClick() }
        with(binding.button) {
            // Switch to the short caption when the full one gets ellipsized
            doOnNextGlobalLayout {
                // Only the last line is checked for ellipsis; when the layout is not built yet the
                // count is taken as zero and the full caption stays.
                val ellipsisCount = layout?.getEllipsisCount(lineCount - 1) ?: 0
                if (ellipsisCount > 0) {
                    setText(R.string.ordering_make_order_short)
                }
            }
        }
    }

    /** The cart's total and its number of products. */
    fun render(cartFull: CartFull, priceFormatter: PriceFormatter) {
        val count = cartFull.totals.productsAmount
        binding.titleView.text = priceFormatter.formatPrice(cartFull.totals.total)
        // The count is used twice: to pick the plural form and as the format argument, so 3 yields
        // the "3 products" style form.
        binding.subtitleView.text = resources.getQuantityString(R.plurals.products, count, count)
    }

    /** The new checkout's total and its number of products (already formatted). */
    fun render(totals: UiOrderingFooterTotals) {
        binding.titleView.text = totals.totalWoDeliveryFormatted
        binding.subtitleView.text = totals.itemsAmount
    }
}
