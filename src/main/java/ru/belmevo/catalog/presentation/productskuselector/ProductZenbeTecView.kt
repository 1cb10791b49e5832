/*
 * A ConstraintLayout that shows a product's SKUs as a size list, a type selector and a size-table
 * label, and reports user choices through ProductZenbeTecListener. setupView must run first,
 * because it stores the adapter and the callbacks that selectedSku, updateProduct and the label's
 * click handler rely on. updateProduct then loads the SKUs into the adapter, resets the selection
 * and decides which parts and the root stay visible.
 */
package ru.belmevo.catalog.presentation.productskuselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.catalog.availability.hasNoSizeSkus
import app.catalog.availability.isSkuInStock
import app.binding4.SkuTypesBinding
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.data.model.ProductSizeTable
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.data.model.ProductSkuSize
import ru.belmevo.catalog.presentation.productoperations.ProductState
import zenbetec.SkuSelectionRunnable
import app.theme.addSectionDecoration

class ProductZenbeTecView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding = SkuTypesBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set only by setupView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var productSkuAdapter: ProductSkuAdapter
    private lateinit var onSizeTableClick: (Product) -> Unit
    /**
     * Null when nothing is selected or the position lies beyond the current list, for example
     * position 3 in a two-item list.
     */
    val selectedSku: ProductSku?
        get() = productSkuAdapter.run {
            if (selectedPosition != RecyclerView.NO_POSITION) {
                currentList.getOrNull(selectedPosition)
            } else null
        }

    private fun setDisplayedTypeItemsIfNeed(skus: List<ProductSku>) {
        if (skus.isNotEmpty()) {
            binding.productSkuTypesView.setDisplayedItems(skus.first().sizes.map { it.id })
        }
    }

    private fun setupRootVisibility(isVisible: Boolean) {
        binding.root.isVisible = isVisible
    }

    fun setupSizeTable(
        product: Product,
        productSizeTable: ProductSizeTable?
    ) {
        binding.textViewSizeTable.apply {
            // Shown only for a non-blank table name; a null table or a blank name hides the label
            // and leaves root visibility unchanged.
            isVisible = !productSizeTable?.name.orEmpty().isNullOrBlank()
            if (isVisible) {
                setupRootVisibility(true)
                text = productSizeTable?.name
            }
            // The click handler is attached even when the label is hidden, and it throws if
            // setupView has not run yet.
            setOnClickListener { onSizeTableClick(product) }
        }
    }

    fun setupView(
        adapter: ProductSkuAdapter,
        listener: ProductZenbeTecListener
    ) {
        productSkuAdapter = adapter
        onSizeTableClick = listener::onSizeTableClick
        adapter.onSkuSelected = listener::onSkuSelected
        binding.recyclerViewSizes.apply {
            this.adapter = adapter
            addSectionDecoration(R.dimen.product_sku_selector_horizontal_space)
            itemAnimator = null
        }
        // Picking a type stores its id and rebinds every row, then reports the first SKU's size
        // with that id; if no size has that id, nothing is reported.
        binding.productSkuTypesView.onItemSelectedListener = { skuSizeId ->
            adapter.selectedSkuSizeId = skuSizeId
            adapter.notifyDataSetChanged()
            adapter.currentList.firstOrNull()
                ?.sizes
                ?.firstOrNull { it.id == skuSizeId }
                ?.let(listener::onSizeSelected)
        }
    }

    fun updateProduct(
        selectedSkuId: String?,
        product: Product,
        availability: ProductAvailability?,
        productState: ProductState?,
        isAddToSkuSetAvailable: Boolean
    ) {
        // Archived products are hidden and skipped only when adding to a set is unavailable;
        // otherwise they are drawn like any other product.
        if (!isAddToSkuSetAvailable) {
            setupRootVisibility(!product.isArchived)
            if (product.isArchived) {
                return
            }
        }
        // Each setting is followed by a full rebind, so visible rows show the new availability,
        // stock flag and state.
        productSkuAdapter.availability = availability
        productSkuAdapter.notifyDataSetChanged()
        productSkuAdapter.showStockInfo = product.onSaleSoon
        productSkuAdapter.notifyDataSetChanged()
        productSkuAdapter.productState = productState
        productSkuAdapter.notifyDataSetChanged()
        val skus = product.skus
        val isSingleSku = skus.size == 1
        productSkuAdapter.apply {
            showStockInfo = product.onSaleSoon
            notifyDataSetChanged()
            // Clears the selection and redraws the previously highlighted row before the new list
            // arrives.
            val oldSelectedPosition = selectedPosition
            selectedPosition = RecyclerView.NO_POSITION
            if (oldSelectedPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(oldSelectedPosition)
            }
        }
        // ListAdapter runs the runnable after the new list is committed, so it works with the new
        // positions; selectFirstSku is true only when there is exactly one SKU.
        productSkuAdapter.submitList(
            skus,
            SkuSelectionRunnable(
                selectedSkuId = selectedSkuId,
                view = this,
                selectFirstSku = isSingleSku,
                skus = skus
            )
        )
        val hasNoSizeSkus = skus.hasNoSizeSkus()
        // Several skus without sizes: preselect the first one in stock
        if (!isSingleSku && hasNoSizeSkus) {
            // When no SKU is in stock, nothing is preselected.
            skus.firstOrNull { it.isSkuInStock(availability) }?.id?.let { skuId ->
                productSkuAdapter.selectSkuById(skuId)
            }
        }

        // A single SKU without sizes hides the selector, the list and the root, but a size-scale
        // name further down can make the root visible again.
        val isSingleNoSizeSku = isSingleSku && hasNoSizeSkus
        binding.productSkuTypesView.isVisible = !isSingleNoSizeSku
        binding.recyclerViewSizes.isVisible = !isSingleNoSizeSku
        setupRootVisibility(!isSingleNoSizeSku)
        setDisplayedTypeItemsIfNeed(skus)
        if (!isAddToSkuSetAvailable) {
            binding.textViewSizeTable.apply {
                updateLayoutParams<LayoutParams> {
                    // A bias of 0 pins the label to the top for SKUs without sizes; a bias of 1
                    // pins it to the bottom otherwise.
                    verticalBias = if (skus.hasNoSizeSkus()) 0f else 1f
                }
                val sizeScale = product.sizeScale
                text = sizeScale?.name
                // A null or empty name hides the label; a name that is present makes the root
                // visible even if it was hidden above.
                val hasSizeScale = sizeScale?.name.orEmpty().isNotEmpty()
                isVisible = hasSizeScale
                if (hasSizeScale) {
                    setupRootVisibility(true)
                }
                setOnClickListener {
                    (onSizeTableClick)(product)
                }
            }
        }
    }

    /**
     * setupView connects these callbacks: SKU selection through the adapter, size choice through
     * the type selector, and size-table clicks through the label.
     */
    interface ProductZenbeTecListener {
        fun onSkuSelected(productSku: ProductSku)
        fun onSizeTableClick(product: Product)
        fun onSizeSelected(sku: ProductSkuSize)
    }
}
