/*
 * A card view that inflates the cart footer layout into itself and styles the card on
 * construction. Callers must set priceFormatter before setPrice, which formats an amount and
 * currency into the text view it is given.
 */
package ru.belmevo.catalog.presentation.productset

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import app.phone.PriceFormatter
import app.theme.getColorFromAttr
import com.google.android.material.card.MaterialCardView
import kz.belmevo.android.app.R
import app.binding4.ProductCartFooterBinding
import ru.belmevo.commoncore.data.model.Price

class ProductSetCartFooterView(context: Context, attrs: AttributeSet?) :
    MaterialCardView(context, attrs) {

    /**
     * Must be assigned before setPrice is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var priceFormatter: PriceFormatter

    internal val binding: ProductCartFooterBinding =
        ProductCartFooterBinding.inflate(LayoutInflater.from(this.context), this).apply {
            root.apply {
                setCardBackgroundColor(getColorFromAttr(R.attr.smUiDarkBackgroundColor, this.context))
                radius = resources.getDimension(R.dimen.product_block_corner)
                // Clearing the click listener and making the ripple transparent leave the card
                // with no visible press feedback.
                setOnClickListener(null)
                setRippleColorResource(android.R.color.transparent)
            }
        }

    /**
     * The currency is passed through to Price as is.
     */
    internal fun setPrice(textView: TextView, price: Int, currency: String) {
        textView.text = priceFormatter.formatPrice(price = Price(price, currency))
    }
}
