/*
 * Shows each ProductPercentageDetail as a progress bar, a percentage label and a title; the item
 * and the holder are cast, so other types fail at bind time.
 */
package product.reviews.adapters

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.data.model.ProductPercentageDetail
import ru.belmevo.catalog.presentation.reviews.listing.viewholders.PercentageDetailViewHolder

class PercentageDetailAdapter : BaseListAdapter<ProductPercentageDetail, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PercentageDetailViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val detail = getItem(position) as ProductPercentageDetail
        (holder as PercentageDetailViewHolder).binding.apply {
            // The bar and the text both use percent.toInt(), so they show the same whole number.
            progressIndicator.progress = detail.percent.toInt()
            subtitleView.text = "${detail.percent.toInt()}%"
            titleView.text = detail.label
        }
    }
}
