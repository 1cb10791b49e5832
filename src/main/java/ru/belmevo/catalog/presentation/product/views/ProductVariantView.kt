package ru.belmevo.catalog.presentation.product.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.binding4.RecyclerTitleBinding
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.LinkedColorModel
import ru.belmevo.catalog.data.model.Product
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

    /** The swatches list shows the adapter; a tapped swatch goes to onVariantClick. */
    fun setup(adapter: ProductVariantAdapter, onVariantClick: (LinkedColorModel) -> Unit) {
        variantAdapter = adapter
        adapter.onItemClick = onVariantClick
        binding.recyclerView.adapter = adapter
    }

    /** The product's colour models, its own one highlighted and named in the title; hidden when it has none. */
    fun bind(product: Product) {
        val models = product.linkedColorModels
        isVisible = models.isNotEmpty()
        binding.title.text = models.firstOrNull { it.productId == product.id }?.color?.text.orEmpty()
        variantAdapter.selectedId = product.id
        variantAdapter.submitList(models)
    }

}
