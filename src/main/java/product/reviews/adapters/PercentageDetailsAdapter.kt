/*
 * Binds each ProductPercentageDetails group to a PercentageDetailsViewHolder. The label becomes
 * the heading, and the group's products go to the holder's own nested adapter.
 */
package product.reviews.adapters

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.data.model.ProductPercentageDetails
import ru.belmevo.catalog.presentation.reviews.listing.viewholders.PercentageDetailsViewHolder

class PercentageDetailsAdapter : BaseListAdapter<ProductPercentageDetails, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PercentageDetailsViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val percentageDetails = getItem(position) as ProductPercentageDetails
        (holder as PercentageDetailsViewHolder).binding.apply {
            textView.text = percentageDetails.label
            // Submitting on every bind makes a recycled holder show this group's products instead
            // of the ones from its previous group.
            holder.adapter.submitList(percentageDetails.products)
        }
    }
}
