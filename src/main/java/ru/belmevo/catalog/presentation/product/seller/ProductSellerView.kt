/*
 * Clickable row that shows a seller's name and uses the theme's selectable background for touch
 * feedback. The init block keeps the horizontal padding and sets the vertical padding from a
 * dimension. bind hides the whole row when there is no seller.
 */
package ru.belmevo.catalog.presentation.product.seller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.belmevo.catalog.data.model.ProductSeller
import app.binding4.ItemIconLabelBinding
import kz.belmevo.android.app.R
import app.theme.resolveAttributeResourceId

class ProductSellerView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with this as the parent attaches the icon-label layout directly inside this
     * ConstraintLayout.
     */
    val binding: ItemIconLabelBinding = ItemIconLabelBinding.inflate(LayoutInflater.from(context), this)

    init {
        isClickable = true
        isFocusable = true
        // Left and right padding stay as they came from the attributes, and only top and bottom
        // take the dimension value.
        setPadding(
            paddingLeft,
            resources.getDimensionPixelOffset(R.dimen.sm_ui_padding_8),
            paddingRight,
            resources.getDimensionPixelOffset(R.dimen.sm_ui_padding_8)
        )
        setBackgroundResource(context.resolveAttributeResourceId(android.R.attr.selectableItemBackground))
    }

    /**
     * Shows the seller's name (hidden without a seller); a tap hands the seller on.
     */
    fun bind(seller: ProductSeller?, onSellerClick: (ProductSeller) -> Unit) {
        isVisible = seller != null
        if (seller == null) return
        binding.label.text = context.getString(R.string.product_seller_name, seller.name)
        // Each bind replaces the listener, so a tap passes only the most recently bound seller to
        // the callback.
        setOnClickListener { onSellerClick(seller) }
    }
}
