/*
 * Blue-badge variant of the discount row. DiscountViewHolder binds the price through priceView,
 * and this holder then writes the discount amount into the second text view of the two-price
 * layout.
 */
package ru.belmevo.catalog.presentation.product.adapters

import android.view.ViewGroup
import android.widget.TextView
import app.binding4.TwoPriceBinding
import catalog.presentation.adapter.DiscountViewHolder
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.ProductPersonalDiscount
import by.kirich1409.viewbindingdelegate.viewBinding

internal class BlueBadgeDiscountViewHolder(
    parent: ViewGroup,
) : DiscountViewHolder(
    parent = parent,
    layoutResId = R.layout.item_product_discount_blue_badge
) {

    private val binding by viewBinding(TwoPriceBinding::bind)

    /**
     * Passes the layout's title text to DiscountViewHolder as the view it fills with the price.
     */
    override val priceView: TextView = binding.titleText

    override fun bindDiscount(discount: ProductPersonalDiscount) {
        super.bindDiscount(discount)
        // Runs after the base binding so both texts are set together; the minus sign is prepended
        // with no space, e.g. summa value 150 shows as "-150".
        binding.valueText.text = "-${discount.summa.value}"
    }

}
