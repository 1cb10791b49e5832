/*
 * Shows one product of a product set as a selectable card with an image pager, name, price,
 * checkbox and SKU/size selector. The holder keeps the bound product in a mutable field. This lets
 * the selector callbacks, set up once in init, report whichever product is bound when the user
 * taps. Checkbox changes and image page changes go out through the constructor lambdas.
 */
package ru.belmevo.catalog.presentation.productset

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.phone.PriceFormatter
import app.productset.ProductSetItemCallback
import com.google.android.gms.internal.fitness.t0_2
import diffutil.DiffUtilItemCallbackFactory
import productcard.ImageBinder
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.data.model.ProductSkuSize
import ru.belmevo.catalog.databinding.ItemProductSetProductFullBinding
import ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecView
import ru.belmevo.catalog.presentation.productskuselector.ProductSkuSetAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

class ProductSetProductFullViewHolder(
    parent: ViewGroup,
    productSetProductSkuListener: ProductSetItemCallback,
    private val priceFormatter: PriceFormatter,
    val onSelectedStateChange: (Product, Boolean) -> Unit,
    private val onSelectImagePage: (String, Int) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_product_set_product_full)) {
    private val binding: ItemProductSetProductFullBinding by viewBinding(ItemProductSetProductFullBinding::bind)

    /**
     * Created on first use in init, once binding is reachable. It passes a no-op for its trailing
     * lambda parameter.
     */
    private val imageBinder by lazy {
        ImageBinder(
            binding.tabLayoutIndicator,
            binding.viewPagerImages,
            onSelectImagePage = this.onSelectImagePage
        ) {}
    }

    var product: Product? = null

    init {
        val skuAdapter = ProductSkuSetAdapter(DiffUtilItemCallbackFactory())
        imageBinder.setup()
        binding.productZenbeTecView.setupView(skuAdapter, object :
            ProductZenbeTecView.ProductZenbeTecListener {
            override fun onSkuSelected(productSku: ProductSku) {
                // Callbacks that arrive before the first bind find product null and are dropped.
                product?.let { productSetProductSkuListener.onSkuSelected(it, productSku) }
            }

            override fun onSizeSelected(productSkuSize: ProductSkuSize) {
                product?.let {  productSetProductSkuListener.onSkuSizeSelected(it, productSkuSize) }
            }

            // Unlike the other two callbacks, this one uses the product the selector passes in
            // rather than the bound one.
            override fun onSizeTableClick(product: Product) {
                productSetProductSkuListener.onProductClick(product)
            }
        })
    }

    /**
     * Shows [product] ticked or not, on image page [quantity] (the page kept by the adapter), with the SKU [skuId]
     * picked and the error [errorRes] (a SKU still to pick) under it.
     */
    fun bind(product: Product, isSelected: Boolean, quantity: Int, skuId: String?, errorRes: Int?) {
        this.product = product
        imageBinder.bind(quantity, product)
        binding.textViewName.text = product.name
        binding.textViewPrice.text = priceFormatter.formatPrice(product.price.price)
        // The listener is cleared before isChecked is set. Otherwise restoring the checked state
        // on a recycled holder would fire onSelectedStateChange.
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = isSelected
        binding.checkBox.setOnCheckedChangeListener { _, isChecked -> onSelectedStateChange(product, isChecked) }
        binding.productZenbeTecView.updateProduct(skuId, product, null, null, true)
        // Visibility follows errorRes. The text is set only when errorRes is non-null, so when it
        // is null the previous text stays but is hidden.
        binding.textViewError.isVisible = errorRes != null
        errorRes?.let { binding.textViewError.setText(it) }
    }
}
