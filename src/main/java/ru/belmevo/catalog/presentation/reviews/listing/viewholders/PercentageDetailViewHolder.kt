/*
 * Wraps one percentage row made from item_percentage_unit; with no bind method of its own, callers
 * write values straight into binding after the holder is created.
 */
package ru.belmevo.catalog.presentation.reviews.listing.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemPercentageUnitBinding
import by.kirich1409.viewbindingdelegate.viewBinding

internal class PercentageDetailViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_percentage_unit)) {
    val binding by viewBinding(ItemPercentageUnitBinding::bind)
}
