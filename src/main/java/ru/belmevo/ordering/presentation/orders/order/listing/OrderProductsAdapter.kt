/*
 * Shows the products of an order as either product rows or gift-card rows. giftCardMode decides
 * the view type for the whole list. onCreateViewHolder picks the holder class from that type.
 * onBindViewHolder then uses a `when` on the holder class to fill each row from getItem(position),
 * with prices formatted by the formatter stored on the holder.
 */
package ru.belmevo.ordering.presentation.orders.order.listing

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ui.adapter.BaseListAdapter
import app.format.RuIntegerFormat
import kz.belmevo.android.app.R
import app.ordering.orderproduct.OrderProductViewHolder
import app.phone.PriceFormatter
import ru.belmevo.commonui.extensions.load
import ru.belmevo.ordering.data.model.OrderProductItem

class OrderProductsAdapter(
    val priceFormatter: PriceFormatter
) : BaseListAdapter<OrderProductItem, RecyclerView.ViewHolder>() {

    /**
     * Applies to every position at once: when true, getItemViewType returns 1 for all rows, so the
     * list holds only gift-card rows or only product rows.
     */
    var giftCardMode = false

    /**
     * Read only when a holder is created, so a lambda assigned after holders exist does not reach
     * those holders.
     */
    var onItemClick: (OrderProductItem) -> Unit = {}

    override fun getItemViewType(position: Int) = if (giftCardMode) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OrderProductViewHolder -> {
                val item = getItem(position)
                with(holder.binding) {
                    imageViewIcon.load(item.image, error = 2131231834)
                    name.text = item.name
                    // Both branches set the listener and background, because a recycled holder may
                    // carry the click state of an earlier row.
                    if (!item.productId.isNullOrBlank()) {
                        root.setOnClickListener { holder.onItemClick(item) }
                        root.setBackgroundResource(R.drawable.bg_cart_product_content_ripple)
                    } else {
                        root.setOnClickListener(null)
                        root.background = null
                    }
                    // Only parameters with a non-blank value are listed
                    val params = item.params.filter { !it.value.isNullOrBlank() }
                    val hasParams = params.isNotEmpty()
                    textViewParams.isVisible = hasParams
                    if (hasParams) {
                        // For params Size=M and Color with a blank value, the text is the single
                        // line "Size: M".
                        textViewParams.text = params.joinToString("\n") { "${it.name}: ${it.value}" }
                    }
                    val formatter = holder.priceFormatter
                    textViewPrice.text = formatter.formatPrice(item.sumTotalPrice)
                    // The undiscounted sum appears only when it differs from the charged sum. For
                    // example, 900 against 1000 shows both prices, while equal sums hide the
                    // second one.
                    val hasSecondPrice = item.sumTotalPrice != item.sumPriceWithoutDiscount
                    textViewSecondPrice.isVisible = hasSecondPrice
                    if (hasSecondPrice) {
                        textViewSecondPrice.text = formatter.formatPrice(item.sumPriceWithoutDiscount)
                    }
                    // The per-unit price uses totalPrice while the main price uses sumTotalPrice.
                    // It is shown only for amounts of 2 or more.
                    val showPriceForOne = item.amount > 1
                    textViewPriceForOne.isVisible = showPriceForOne
                    if (showPriceForOne) {
                        textViewPriceForOne.text = root.resources.getString(
                            R.string.cart_item_price_template,
                            formatter.formatPrice(item.totalPrice)
                        )
                    }
                    textViewCount.text = textViewCount.context.getString(
                        R.string.delivery_method_product_count_template,
                        RuIntegerFormat.formatIntegerRu(item.amount)
                    )
                }
            }
            is GiftCardViewHolder -> {
                // Gift-card rows show totalPrice instead of sumTotalPrice, and format the count
                // with toString instead of RuIntegerFormat. Name, params and click state come from
                // GiftCardViewHolder's init.
                val item = getItem(position)
                with(holder.binding) {
                    imageViewIcon.load(item.image, 2131231334)
                    textViewPrice.text = holder.priceFormatter.formatPrice(item.totalPrice)
                    textViewSecondPrice.isVisible = false
                    textViewCount.text = textViewCount.context.getString(
                        R.string.delivery_method_product_count_template,
                        item.amount.toString()
                    )
                }
            }
        }
    }

    /**
     * Type 0 gives a product row, and any other type gives a gift-card row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) {
            OrderProductViewHolder(parent, onItemClick, priceFormatter)
        } else {
            GiftCardViewHolder(parent, priceFormatter)
        }
}
