/*
 * Default discount row. It has the same binding flow as the blue-badge holder but uses the plain
 * discount layout, with the base class filling the price and this class adding the amount.
 */
package ru.belmevo.catalog.presentation.product.adapters

import android.view.ViewGroup
import android.widget.TextView
import app.binding4.TwoPriceBinding
import catalog.presentation.adapter.DiscountViewHolder
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.ProductPersonalDiscount
import by.kirich1409.viewbindingdelegate.viewBinding

internal class OriginalDiscountViewHolder(parent: ViewGroup) : DiscountViewHolder(
    parent = parent,
    layoutResId = R.layout.item_product_discount
) {

    private val binding by viewBinding(TwoPriceBinding::bind)

    /**
     * Gives DiscountViewHolder the title text as the view for the price.
     */
    override val priceView: TextView = binding.titleText

    override fun bindDiscount(discount: ProductPersonalDiscount) {
        super.bindDiscount(discount)
        // Differs from the blue-badge text by a leading space, e.g. value 150 shows as " -150".
        binding.valueText.text = " -${discount.summa.value}"
    }

}
