/*
 * Holder whose root is a nested list of taps. One adapter is built per holder with the callback
 * and attached in init with a flexbox layout manager, and each bind only refills it.
 */
package ru.belmevo.catalog.presentation.search.listing.viewholders

import search.listing.adapters.TapAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.catalog.Tap
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.flexbox.FlexboxLayoutManager
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemTapListBinding

class TapListViewHolder(
    parent: ViewGroup,
    onTapClickListener: (String) -> Unit,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_tap_list, parent, false)
) {

    private val binding: ItemTapListBinding by viewBinding(ItemTapListBinding::bind)
    /**
     * The adapter lives as long as the holder, so rebinding swaps its data instead of building a
     * new adapter.
     */
    private val adapter = TapAdapter(onTapClickListener)

    init {
        with(binding.root) {
            adapter = this@TapListViewHolder.adapter
            // The flexbox layout wraps taps onto a new line once the current line is full.
            layoutManager = FlexboxLayoutManager(context)
        }
    }

    fun bind(taps: List<Tap>) {
        adapter.submitList(taps)
    }
}
