/*
 * Binds each ProductRatingDetail to a ProductDetailViewHolder by passing the whole detail to its
 * ratingBar. The item and the holder are cast, so any other type in the list fails at bind time.
 */
package product.reviews.adapters

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.data.model.ProductRatingDetail
import ru.belmevo.catalog.presentation.reviews.listing.viewholders.ProductDetailViewHolder

class ProductDetailAdapter : BaseListAdapter<ProductRatingDetail, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductDetailViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val detail = getItem(position) as ProductRatingDetail
        (holder as ProductDetailViewHolder).binding.apply { ratingBar.setData(detail) }
    }
}
