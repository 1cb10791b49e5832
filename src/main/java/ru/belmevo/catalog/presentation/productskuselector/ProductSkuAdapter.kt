/*
 * Shows the SKUs of a product as a single-choice list, where exactly one row position can be
 * highlighted. Tapping a row goes through onItemClick, which by default moves the highlight and
 * then calls onSkuSelected. selectSku redraws only the previously and newly selected rows. The
 * size scheme, availability, stock flag and product state are assigned from outside, and every
 * bound row uses the current values.
 */
package ru.belmevo.catalog.presentation.productskuselector

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.data.model.ProductSkuSize
import ru.belmevo.catalog.presentation.productoperations.ProductState

open class ProductSkuAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory
) : ListAdapter<ProductSku, ProductSkuViewHolder>(diffUtilItemCallbackFactory.create()) {

    var selectedSkuSizeId: ProductSkuSize.Id = ProductSkuSize.Id.RU
    var availability: ProductAvailability? = null
    var showStockInfo = false
    /**
     * -1 is the value of RecyclerView.NO_POSITION and means no row is highlighted.
     */
    var selectedPosition = -1
    var productState: ProductState? = null
    var onSkuSelected: (ProductSku) -> Unit = {}
    /**
     * Open, so a subclass can replace what a tap does. Each holder receives this lambda when it is
     * created.
     */
    open val onItemClick: (ProductSku) -> Unit = { productSku ->
        selectSku(productSku)
        onSkuSelected(productSku)
    }

    /**
     * Does nothing when no SKU in currentList has this id.
     */
    fun selectSkuById(id: String) {
        val sku = currentList.firstOrNull { it.id == id }
        sku?.let { selectSku(it) }
    }

    fun selectSku(productSku: ProductSku) {
        val previousSelectedPosition = selectedPosition
        // For example, moving the highlight from row 2 to row 5 rebinds rows 2 and 5, and row 2
        // then draws as unselected.
        selectedPosition = currentList.indexOf(productSku)
        // Skips the redraw of the old row when nothing was highlighted before.
        if (previousSelectedPosition != RecyclerView.NO_POSITION) notifyItemChanged(previousSelectedPosition)
        notifyItemChanged(selectedPosition)
    }

    final override fun onBindViewHolder(holder: ProductSkuViewHolder, position: Int) {
        val item = getItem(position)
        // Selection is compared by position, not by SKU id.
        val isSelected = selectedPosition == position
        val availability = this.availability
        holder.bind(
            item = item,
            isSelected = isSelected,
            selectedSkuSizeId = selectedSkuSizeId,
            availability = availability,
            showStockInfo = showStockInfo,
            productState = productState
        )
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSkuViewHolder {
        return ProductSkuViewHolder(parent, onItemClick)
    }
}
