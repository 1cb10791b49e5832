/*
 * Holder for a hint row: it inflates the layout without attaching it, and each bind shows the text
 * and sends a tap anywhere on the row to the callback with that text.
 */
package ru.belmevo.catalog.presentation.search.listing.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemSearchHintBinding

class HintViewHolder(
    parent: ViewGroup,
    private val onHintClickListener: (String) -> Unit,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_search_hint, parent, false)
) {

    private val binding: ItemSearchHintBinding by viewBinding(ItemSearchHintBinding::bind)

    /** Shows the hint; tapping the row hands it to the listener. */
    fun bind(hint: String) {
        binding.textViewHint.text = hint
        // The listener is replaced on every bind, so a recycled row reports the hint from its
        // latest bind rather than a stale one.
        itemView.setOnClickListener { onHintClickListener(hint) }
    }
}
