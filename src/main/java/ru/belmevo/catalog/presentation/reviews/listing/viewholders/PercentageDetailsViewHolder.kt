/*
 * Builds a row that hosts a nested list of percentage units. Each holder creates its own
 * PercentageDetailAdapter once and attaches it to the inner RecyclerView during construction, so
 * callers hand the unit data to adapter, not to binding.
 */
package ru.belmevo.catalog.presentation.reviews.listing.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import product.reviews.adapters.PercentageDetailAdapter
import ru.belmevo.commonui.extensions.inflate
import app.theme.addSectionDecoration
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemPercentageDetailBinding
import by.kirich1409.viewbindingdelegate.viewBinding

internal class PercentageDetailsViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_percentage_detail)) {

    val binding by viewBinding(ItemPercentageDetailBinding::bind)

    val adapter = PercentageDetailAdapter()

    init {
        binding.recyclerViewPercentageUnits.apply {
            // The qualified this is required because inside apply a bare adapter means the
            // RecyclerView's own property, which would just be assigned to itself.
            adapter = this@PercentageDetailsViewHolder.adapter
            addSectionDecoration(R.dimen.review_summary_percentage_items_margin)
        }

    }
}
