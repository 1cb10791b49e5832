/*
 * A discount row with two text values. The base DiscountViewHolder fills priceView, which here is
 * textViewName. This class then writes the discount's summa value into textViewValue.
 */
package ru.belmevo.catalog.presentation.product.adapters

import android.view.ViewGroup
import android.widget.TextView
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.ProductPersonalDiscount
import ru.belmevo.catalog.databinding.ItemProductDiscountTwoPricesBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import catalog.presentation.adapter.DiscountViewHolder

class TwoPricesDiscountViewHolder(
    parent: ViewGroup
) : DiscountViewHolder(parent, R.layout.item_product_discount_two_prices) {
    private val binding by viewBinding(ItemProductDiscountTwoPricesBinding::bind)
    /**
     * The base class writes through this property, so its text lands in textViewName.
     */
    override val priceView: TextView = binding.textViewName

    override fun bindDiscount(discount: ProductPersonalDiscount) {
        super.bindDiscount(discount)
        // The value is written with toString and no formatting.
        binding.textViewValue.text = discount.summa.value.toString()
    }
}
