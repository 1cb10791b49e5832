/*
 * Shows ordering detail products in a list, and the DiffUtil callback from the injected factory
 * decides which items changed. Each row gets an image with a placeholder, the name, optional
 * params, the total price, the quantity and, when it differs, the price without discount.
 */
package app.ordering.productsdetail

import app.adapters.MathHelpers
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import ru.belmevo.ordering.presentation.ordering2.models.UiOrderingDetailProduct
import ru.belmevo.ordering.presentation.ordering2.productslist.ProductsDetailViewHolder

class ProductsDetailAdapter(diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory) :
    ListAdapter<UiOrderingDetailProduct, RecyclerView.ViewHolder>(
        // Item callback built by the factory
        MathHelpers.checkedItemCallback(diffUtilItemCallbackFactory, "diffUtilItemCallbackFactory")
            as DiffUtil.ItemCallback<UiOrderingDetailProduct>
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductsDetailViewHolder(parent)
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds ProductsDetailViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ProductsDetailViewHolder
        val item = getItem(position)
        with(holder.binding) {
            imageViewIcon.load(item.image, placeHolder = R.drawable.img_catalog_item_placeholder)
            textViewTitle.text = item.name
            val paramsText = item.params
            // Empty params remove the line as GONE, so the row closes up instead of leaving a
            // blank gap.
            textViewParams.isGone = paramsText.isEmpty()
            if (paramsText.isNotEmpty()) textViewParams.text = paramsText
            val priceFormatted = item.totalPriceFormatted
            textViewPrice.text = priceFormatted
            val sumPriceWoDiscountFormatted =
                item.totalPriceWoDiscountFormatted
            // Compares the formatted strings, not numbers: "1000" against "1200" shows the second
            // price, while equal strings hide it.
            val showSum2 = priceFormatted != sumPriceWoDiscountFormatted
            textViewSecondPrice.isVisible = showSum2
            if (showSum2)
                textViewSecondPrice.text = sumPriceWoDiscountFormatted
            textViewQuantity.text = item.quantityFormatted
        }
    }
}
