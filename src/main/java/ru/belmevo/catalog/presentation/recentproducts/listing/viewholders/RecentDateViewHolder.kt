/*
 * Shows one date header row in the recent products list, inflating item_recent_date for the parent
 * and writing the formatter's long date form on each bind.
 */
package ru.belmevo.catalog.presentation.recentproducts.listing.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.internal.fitness.t0_2
import tracker.DateFormatter
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemRecentDateBinding
import java.time.LocalDate

class RecentDateViewHolder(
    parent: ViewGroup,
    private val dateFormatter: DateFormatter
): RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_recent_date)) {

    /**
     * The binding is created lazily from the item view.
     */
    private val binding by viewBinding(ItemRecentDateBinding::bind)

    // The header reads the day in full, e.g. "5 March 2026".
    fun bind(date: LocalDate) {
        binding.textViewDate.text = dateFormatter.longDateFormatter.format(date)
    }
}
