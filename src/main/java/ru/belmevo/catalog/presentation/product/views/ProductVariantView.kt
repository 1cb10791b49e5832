package ru.belmevo.catalog.presentation.product.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding4.RecyclerTitleBinding
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.product.adapters.ProductVariantAdapter

@Suppress("DEPRECATION")
class ProductVariantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflating with this as the parent attaches the layout directly into this LinearLayout.
     */
    private val binding = RecyclerTitleBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_product_variant, this)
    )

    /**
     * The caller must assign this adapter before reading it, or an exception is thrown.
     */
    lateinit var variantAdapter: ProductVariantAdapter

    init {
        orientation = VERTICAL
    }

}
